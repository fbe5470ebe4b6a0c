// Stand-in for the Unity Ads SCAR adapter's rewarded ad wrapper, second adapter version (renamed)
package secondaryads;

public class SecondaryRewardedAd {

    public Listener listener;

    public interface Listener {
        void onUserEarnedReward();
    }
}
