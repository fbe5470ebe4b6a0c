// Stand-in for the Unity Ads SCAR adapter's interstitial ad wrapper, first adapter version (renamed)
package primaryads;

public class PrimaryAd {
}
