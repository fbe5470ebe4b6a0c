// Stand-in (plain declaration) for a myTracker SDK internal class (obfuscated name)
package com.my.tracker.obfuscated;

public class m0_2 {
    public static void g(java.util.ArrayList<?> list, String s, m0_2.b_2 listener, android.content.Context context) {}
    public interface b_2 {
    }
}
