// Stand-in (plain declaration) for a myTracker SDK internal class (obfuscated name)
package com.my.tracker.obfuscated;

import com.google.android.gms.appset.AppSetIdInfo;

public class h {
    public static void a(h owner, int index, p1_2 config, String tag, AppSetIdInfo info) {}
}
