// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

import android.view.View;

public class w4_2 {
    public void a(l4_2 ad, View view) {}
    public void b(l4_2 ad, View view) {}
}
