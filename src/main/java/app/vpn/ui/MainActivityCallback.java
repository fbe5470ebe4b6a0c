/*
 * Serves as the callback for both Google Tasks completion and Yandex ads initialization. Each
 * instance forwards to one static method on the stored MainActivity, chosen by kind. The two
 * interfaces read kind independently, so one value can mean different things depending on which
 * callback fires.
 */
package app.vpn.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.yandex.mobile.ads.common.InitializationListener;

public final class MainActivityCallback implements OnCompleteListener, InitializationListener {
    public final MainActivity activity;
    public final int kind;

    public MainActivityCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // com.yandex.mobile.ads.common.InitializationListener
    public void onInitializationCompleted() {
        // Only kinds 2 and 3 have their own handlers. Kinds 0, 1 and any others call
        // onYandexAdsInitialized.
        switch (this.kind) {
            case 2:
                MainActivity.onEasyYandexAdsInitialized(this.activity);
                return;
            case 3:
                MainActivity.onYandexAdManagerReady(this.activity);
                return;
            default:
                MainActivity.onYandexAdsInitialized(this.activity);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Kind 0 routes to the token handler. Every other kind, 2 and 3 included, is treated as
        // the review flow finishing.
        switch (this.kind) {
            case 0:
                MainActivity.onFirebaseTokenResult(this.activity, task);
                return;
            default:
                MainActivity.onReviewFlowFinished(this.activity, task);
                return;
        }
    }
}
