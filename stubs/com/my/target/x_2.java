// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class x_2 {
    public void a(android.view.View view) {}
    public static interface a_2 {
    }
}
