/*
 * Exposes one of two static MainActivity methods as a no-argument Function0 bound to the stored
 * activity.
 */
package app.vpn.ui;

import kotlin.jvm.functions.Function0;

public final class MainActivitySupplier implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public MainActivitySupplier(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 requests mobile ads initialization. Any other value calls onAdSdkInitialized, and
        // its return value is passed through.
        switch (this.kind) {
            case 0:
                return MainActivity.onMobileAdsInitRequested(this.activity);
            default:
                return MainActivity.onAdSdkInitialized(this.activity);
        }
    }
}
