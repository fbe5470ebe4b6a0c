/*
 * Adapts no-argument Kotlin callbacks to HomeFragment's static handlers: kinds 0 to 3 run
 * onDisconnectConfirmed, onDisconnectCancelled, onRetryAction and checkLimitStatus, and any other
 * value, 4 or negative, runs onUpdateDialogDismissed. The fragment is each handler's only input.
 */
package app.vpn.ui.home;

import kotlin.jvm.functions.Function0;

public final class HomeFragmentSupplier implements Function0<Object> {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentSupplier(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return HomeFragment.onDisconnectConfirmed(fragment);
            case 1:
                return HomeFragment.onDisconnectCancelled(fragment);
            case 2:
                return HomeFragment.onRetryAction(fragment);
            case 3:
                return HomeFragment.checkLimitStatus(fragment);
            default:
                return HomeFragment.onUpdateDialogDismissed(fragment);
        }
    }
}
