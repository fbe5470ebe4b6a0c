/*
 * Adapts one-argument Kotlin callbacks that need both the fragment and its HomeBinding: kind 0
 * passes a Release to checkForUpdate, 1 passes a Server to applyServerInfo, and any other kind
 * passes an AlertMessage to showAlertMessage.
 */
package app.vpn.ui.home;

import databinding.HomeBinding;

import kotlin.jvm.functions.Function1;

import app.vpn.model.AlertMessage;
import app.vpn.model.Release;
import app.vpn.model.Server;

public final class HomeFragmentFunction implements Function1<Object, Object> {
    public final int kind;
    public final HomeFragment fragment;
    public final HomeBinding binding;

    /**
     * This two-argument form always sets kind 1, so it can only reach applyServerInfo; its
     * fragment-then-binding order is the reverse of the three-argument constructor's.
     */
    public HomeFragmentFunction(HomeFragment fragment, HomeBinding binding) {
        this.kind = 1;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return HomeFragment.checkForUpdate(binding, fragment, (Release) obj);
            case 1:
                // Case 0 passes the binding before the fragment and case 1 the reverse, matching
                // each handler's parameter order.
                return HomeFragment.applyServerInfo(fragment, binding, (Server) obj);
            default:
                return HomeFragment.showAlertMessage(binding, fragment, (AlertMessage) obj);
        }
    }

    public HomeFragmentFunction(HomeBinding binding, HomeFragment fragment, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }
}
