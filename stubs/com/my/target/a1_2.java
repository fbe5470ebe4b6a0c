// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class a1_2 {
    public static interface a_2 {
        void a(android.content.Context context);
    }
}
