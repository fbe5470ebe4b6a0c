// Stand-in (plain declaration) for a Unity Ads SDK class: the banner view
package com.unity3d.services.banners;

public class BannerView {
}
