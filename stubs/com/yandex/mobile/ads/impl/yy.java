// Stand-in (plain declaration) for a Yandex Mobile Ads SDK internal class (obfuscated name)
package com.yandex.mobile.ads.impl;

public class yy {
    public static void g(dd_2.a_2 callback, int index, ji1.c first, ji1.c second, dd_2 item) {}
}
