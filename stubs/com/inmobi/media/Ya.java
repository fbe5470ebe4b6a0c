// Stand-in (plain declaration) for an InMobi SDK internal class (obfuscated name)
package com.inmobi.media;

import android.content.Context;

public class Ya {
    public static void a(Context context) {}
}
