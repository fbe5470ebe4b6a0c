// Stand-in (plain declaration) for a Yandex Mobile Ads class (renamed member)
package com.yandex.mobile.ads.mediation.mintegral;

public class mik {
    public static void b(com.mbridge.msdk.widget.MBAdChoice choice, android.view.View view) {}
}
