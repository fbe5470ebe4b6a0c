// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

import android.view.View;

public class d8_2 {
    public static void a(d8_2 owner, View view) {}
    public static void b(d8_2 owner, View view) {}
    public void a(boolean param) {}
}
