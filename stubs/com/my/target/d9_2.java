// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

import android.view.View;

public class d9_2 {
    public void a(View view) {}
    public void b(View view) {}
    public void c(View view) {}
    public void e() {}
    public void a(android.view.View view, int position) {}
}
