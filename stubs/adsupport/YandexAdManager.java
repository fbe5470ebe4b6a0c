// Stand-in for the Unity Ads SCAR adapter's loaded-ad holder (renamed; not ads.YandexAdManager)
package adsupport;

public class YandexAdManager {

    public Object cache;

    public Object placement;

    public Object ad;
}
