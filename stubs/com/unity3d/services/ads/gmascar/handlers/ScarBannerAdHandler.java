// Stand-in (plain declaration) for a Unity Ads SDK class: the SCAR banner ad handler
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler {
}
