/*
 * Contract for loading rewarded, interstitial and banner ads for a placement, each reporting
 * through its own handler type.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import adrequest.AdPlacement;

public interface ScarAdLoader {
	void loadRewardedAd(Context context, AdPlacement placement, ScarRewardedAdHandler scarRewardedAdHandler);

	void loadInterstitialAd(Context context, AdPlacement placement, ScarInterstitialAdHandler scarInterstitialAdHandler);

	/**
	 * The banner variant also takes the view to fill, plus channel and size values.
	 */
	void loadBannerAd(Context context, BannerView bannerView, AdPlacement placement, int channel, int size, ScarBannerAdHandler scarBannerAdHandler);
}
