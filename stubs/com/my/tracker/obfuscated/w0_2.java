// Stand-in (plain declaration) for a myTracker SDK internal class (obfuscated name)
package com.my.tracker.obfuscated;

public class w0_2 {
    public static void b(android.content.Context context, y2_2 first, e0_2 second, w1_2 third) {}
}
