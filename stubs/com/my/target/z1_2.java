// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

import android.net.wifi.ScanResult;

public class z1_2 {
    public static final class f {
        public static int a(ScanResult a, ScanResult b) { return 0; }
    }
    public void c(com.my.target.common.MyTargetConfig config, android.content.Context context) {}
}
