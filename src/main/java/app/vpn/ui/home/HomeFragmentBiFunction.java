/*
 * Adapts a two-argument Kotlin callback to HomeFragment's result handlers: kind 0 sends the String
 * key and Bundle to onPaywallResult, every other kind sends them to onServerListResult, and the
 * handler's result is returned unchanged.
 */
package app.vpn.ui.home;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

public final class HomeFragmentBiFunction implements Function2<Object, Object, Object> {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentBiFunction(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // Wrong argument types throw ClassCastException here, before any handler runs.
        String key = (String) firstArg;
        Bundle bundle = (Bundle) secondArg;
        switch (kind) {
            case 0:
                return HomeFragment.onPaywallResult(fragment, key, bundle);
            default:
                return HomeFragment.onServerListResult(fragment, key, bundle);
        }
    }
}
