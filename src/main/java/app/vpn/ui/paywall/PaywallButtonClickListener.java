package app.vpn.ui.paywall;

import android.view.View;

/**
 * One listener class serves the paywall buttons, and the kind picks which one.
 */
public final class PaywallButtonClickListener implements View.OnClickListener {
    public final PaywallFragment fragment;
    public final int kind;

    public PaywallButtonClickListener(PaywallFragment paywallFragment, int kind) {
        this.kind = kind;
        this.fragment = paywallFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is back and 1 is subscribe. Any other kind falls through to the proxy subscribe
        // handler.
        switch (this.kind) {
            case 0:
                PaywallFragment.onBackClick(this.fragment, view);
                break;
            case 1:
                PaywallFragment.handleSubscribeClick(this.fragment, view);
                break;
            default:
                PaywallFragment.onSubscribeProxyClick(this.fragment, view);
                break;
        }
    }
}
