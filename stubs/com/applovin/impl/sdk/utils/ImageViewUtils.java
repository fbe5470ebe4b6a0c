// Stand-in (plain declaration) for the AppLovin SDK class of that name
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void d(com.applovin.impl.sdk.j_2 sdk, String url, android.widget.ImageView view, android.net.Uri uri) {}
}
