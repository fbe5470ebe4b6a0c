// Stand-in for the Unity Ads SCAR adapter's interstitial ad wrapper, second adapter version (renamed)
package secondaryads;

public class SecondaryAd {
}
