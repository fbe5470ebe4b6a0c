// Stand-in (plain declaration) for an InMobi SDK internal class (obfuscated name)
package com.inmobi.media;

import android.content.Context;

public class De {
    public static void b(Context context) {}
    public static void d(Context context) {}
}
