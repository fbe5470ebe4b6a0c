// Stand-in (plain declaration) for Meta Audience Network's AdView (the SDK is not in pom.xml)
package com.facebook.ads;

import android.content.res.Configuration;

public class AdView {
    public static void access$001(AdView adView, Configuration configuration) {}
}
