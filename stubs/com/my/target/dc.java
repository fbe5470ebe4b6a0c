// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class dc {
    public static interface a_2 {
        void a(android.view.View view, int position);
    }
}
