// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

import android.view.View;

public class c1_2 {
    public void a(View view) {}
    public void b(View view) {}
}
