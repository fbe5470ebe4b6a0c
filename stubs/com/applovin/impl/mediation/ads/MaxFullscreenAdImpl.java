// Stand-in (plain declaration) for the AppLovin MAX SDK class of that name
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void j(MaxFullscreenAdImpl target, android.app.Activity activity, android.content.Context context, com.applovin.impl.mediation.d.b_2 listener) {}
    public static void c(MaxFullscreenAdImpl target, String s, String t, android.app.Activity activity) {}
    public static class b_2 {
        public static void a(b_2 target, String s, com.applovin.mediation.MaxError error) {}
    }
}
