// Stand-in (plain declaration) for the ironSource Mintegral adapter class
package com.ironsource.adapters.mintegral;

import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import org.json.JSONObject;

public class MintegralAdapter {
    public static void a(String s, String t, String u, MBBidRewardVideoHandler handler) {}
    public static void d(MintegralAdapter target, JSONObject config, String s, RewardedVideoSmashListener listener) {}
    public static void g(String s, String t, String u, MBBidNewInterstitialHandler handler) {}
    public static void f(MintegralAdapter target, JSONObject config, String s, InterstitialSmashListener listener) {}
}
