// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class j7_2 {
    public static void a(String s, com.my.target.nativeads.banners.NativeBanner banner, android.content.Context context) {}
    public static void a(String s, com.my.target.nativeads.banners.NativePromoBanner banner, android.content.Context context) {}
}
