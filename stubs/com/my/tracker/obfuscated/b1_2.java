// Stand-in (plain declaration) for a myTracker SDK internal class (obfuscated name)
package com.my.tracker.obfuscated;

import android.content.Context;

public class b1_2 {
    public static void e(Context context) {}
}
