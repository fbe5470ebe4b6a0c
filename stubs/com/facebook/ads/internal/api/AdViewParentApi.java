// Stand-in (plain declaration) for Meta Audience Network's AdViewParentApi (the SDK is not in pom.xml)
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
