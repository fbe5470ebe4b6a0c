// Stand-in (plain declaration) for a myTracker SDK internal class (obfuscated name)
package com.my.tracker.obfuscated;

import android.net.wifi.ScanResult;

public class d0 {
    public static int b(ScanResult a, ScanResult b) { return 0; }
}
