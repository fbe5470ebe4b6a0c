package ads

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    private val errorListener: (String) -> Unit,
    private val adContainer: FrameLayout,
    private val adView: AdView
) : AdListener() {
    override fun onAdClicked() {

    }

    override fun onAdClosed() {

    }

    /**
     * On failure, only errorListener is told. The container keeps its current visibility and
     * children.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        errorListener("Failed to load Banner:  ${adError.message} and ")
    }

    override fun onAdImpression() {

    }

    /**
     * The view is attached and the container revealed only after a successful load. A refreshed
     * banner loads again into the view already attached.
     */
    override fun onAdLoaded() {
        adContainer.visibility = View.VISIBLE
        if (adView.parent == null) adContainer.addView(adView)
    }

    override fun onAdOpened() {

    }
}
