// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl;

public class b1_2 {
    public static void c(b1_2 target, com.applovin.impl.adview.a_2 ad, android.app.Activity activity, String s) {}
    public static void a(b1_2 target, com.applovin.impl.sdk.ad.b_2 ad, androidx.browser.customtabs.CustomTabsSession session) {}
    public static void b(b1_2 target, java.util.List list, androidx.browser.customtabs.CustomTabsSession session) {}
}
