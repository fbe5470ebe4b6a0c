// Stand-in for the Unity Ads SCAR adapter's rewarded ad wrapper, first adapter version (renamed)
package primaryads;

public class PrimaryRewardedAd {

    public Listener listener;

    public interface Listener {
        void onUserEarnedReward();
    }
}
