// Stand-in (plain declaration) for a Yandex Mobile Ads SDK internal class (obfuscated name)
package com.yandex.mobile.ads.impl;

public class xr0 {
    public interface a_2 {
        void invoke(Object result);
    }
}
