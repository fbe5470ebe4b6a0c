package app.vpn.ui.paywall;

import kotlin.jvm.functions.Function0;

// Runs the fragment action selected by kind.
public final class PaywallInvoker implements Function0<Object> {

    public final PaywallFragment fragment;
    public final int kind;

    public PaywallInvoker(PaywallFragment paywallFragment, int kind) {
        this.kind = kind;
        this.fragment = paywallFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 resolves the main activity and 1 shows the close button. Every other kind, not just
        // 2, handles a subscribe status change.
        switch (this.kind) {
            case 0:
                return PaywallFragment.resolveMainActivity(this.fragment);
            case 1:
                return PaywallFragment.showCloseButton(this.fragment);
            default:
                return PaywallFragment.handleSubscribeStatusChanged(this.fragment);
        }
    }
}
