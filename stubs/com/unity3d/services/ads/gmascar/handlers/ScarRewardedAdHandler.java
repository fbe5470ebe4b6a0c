// Stand-in (plain declaration) for a Unity Ads SDK class: the SCAR rewarded ad handler
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
