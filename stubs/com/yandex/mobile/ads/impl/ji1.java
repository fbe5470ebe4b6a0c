// Stand-in (plain declaration) for a Yandex Mobile Ads SDK internal class (obfuscated name)
package com.yandex.mobile.ads.impl;

public class ji1 {
    public static class c {
    }
}
