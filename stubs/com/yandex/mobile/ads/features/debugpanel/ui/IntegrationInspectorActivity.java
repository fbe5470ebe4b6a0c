// Stand-in (plain declaration) for a Yandex Mobile Ads class (renamed member)
package com.yandex.mobile.ads.features.debugpanel.ui;

public class IntegrationInspectorActivity {
    public static void d(IntegrationInspectorActivity target, android.view.View view) {}
}
