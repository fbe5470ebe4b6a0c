// Stand-in (plain declaration) for a Yandex Mobile Ads SDK internal class (obfuscated name)
package com.yandex.mobile.ads.impl;

import android.widget.ImageView;
import com.yandex.div.core.images.DivImageDownloadCallback;
import kotlin.jvm.internal.l0_2;

public class d20 {
    public static void d(l0_2 ref, d20 target, String url, DivImageDownloadCallback callback) {}
    public static void f(l0_2 ref, d20 target, String url, ImageView view) {}
}
