/*
 * Adapts one-argument Kotlin callbacks to HomeFragment's static handlers, with kind choosing both
 * the handler and the argument's cast: 0 expects a VpnState, 1 a raw List, 2 a FrameLayout, and
 * any other value a Boolean.
 */
package app.vpn.ui.home;

import android.widget.FrameLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;

import core.VpnState;

public final class HomeFragmentConsumer implements Function1<Object, Object> {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentConsumer(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return HomeFragment.onVpnStateChanged(fragment, (VpnState) obj);
            case 1:
                return HomeFragment.onServersChanged(fragment, (List) obj);
            case 2:
                return HomeFragment.onBannerContainerReady(fragment, (FrameLayout) obj);
            default:
                // Negative kinds land here too, so their argument must be a Boolean.
                return HomeFragment.onAdSdkReadyChanged(fragment, (Boolean) obj);
        }
    }
}
