package app.vpn.ui.home;

import databinding.HomeBinding;

import app.vpn.model.AlertMessage;
import app.vpn.model.Release;
import app.vpn.model.Server;

public final class HomeFragmentFunction implements mh.c {
    public final int kind;
    public final HomeFragment fragment;
    public final HomeBinding state;

    public HomeFragmentFunction(HomeFragment fragment, HomeBinding state) {
        // This constructor always picks kind 1, the server-info handler. The three-argument
        // constructor selects the others.
        this.kind = 1;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1 goes to the AlertMessage handler. If obj does not match the
        // chosen handler, the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                HomeFragment homeFragment = fragment;
                return HomeFragment.checkForUpdate(state, homeFragment, (Release) obj);
            }
            case 1: {
                HomeBinding homeState = state;
                // Case 0 passes state before fragment and case 1 passes the reverse, matching each
                // handler's parameter order.
                return HomeFragment.applyServerInfo(fragment, homeState, (Server) obj);
            }
            default: {
                HomeFragment homeFragment = fragment;
                return HomeFragment.observe(state, homeFragment, (AlertMessage) obj);
            }
        }
    }

    public HomeFragmentFunction(HomeBinding state, HomeFragment fragment, int kind) {
        this.kind = kind;
        this.state = state;
        this.fragment = fragment;
    }
}
