// Stand-in (plain declaration) for a myTracker SDK internal class (obfuscated name)
package com.my.tracker.obfuscated;

public class l2_2 {
    public static void a(l2_2 target, q2_2 request, Boolean flag, b3 listener) {}
}
