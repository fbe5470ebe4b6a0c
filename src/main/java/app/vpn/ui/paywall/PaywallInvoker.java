package app.vpn.ui.paywall;

import mh.a_2;

// Runs the fragment action selected by id.
public final class PaywallInvoker implements a_2 {

    public final PaywallFragment fragment;
    public final int id;

    public PaywallInvoker(PaywallFragment paywallFragment, int i) {
        this.id = i;
        this.fragment = paywallFragment;
    }

    @Override
    public final Object invoke() {
        // Id 0 resolves the main activity and 1 shows the close button. Every other id, not just
        // 2, handles a subscribe status change.
        switch (this.id) {
            case 0:
                return PaywallFragment.resolveMainActivity(this.fragment);
            case 1:
                return PaywallFragment.showCloseButton(this.fragment);
            default:
                return PaywallFragment.handleSubscribeStatusChanged(this.fragment);
        }
    }
}
