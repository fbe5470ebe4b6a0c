package app.vpn.ui.paywall;

import android.view.View;

/**
 * One listener class serves the paywall buttons, and the id picks which one.
 */
public final class PaywallButtonClickListener implements View.OnClickListener {
    public final PaywallFragment fragment;
    public final int id;

    public PaywallButtonClickListener(PaywallFragment paywallFragment, int i) {
        this.id = i;
        this.fragment = paywallFragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 is back and 1 is subscribe. Any other id falls through to the proxy subscribe
        // handler.
        switch (this.id) {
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
