/*
 * One shared listener for the two plan buttons. It holds the fragment, a list and a kind, and on
 * click forwards all three to a static handler on PaywallFragment along with the clicked view.
 */
package app.vpn.ui.paywall;

import android.view.View;

import java.util.List;

public final class PaywallListClickListener implements View.OnClickListener {
    public final PaywallFragment fragment;
    public final List list;
    public final int kind;

    public PaywallListClickListener(PaywallFragment paywallFragment, List list, int kind) {
        this.kind = kind;
        this.fragment = paywallFragment;
        // The same list reference is kept, so the handler sees the list as it is at click time.
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is the first plan. Any other kind goes to the second plan handler.
        switch (this.kind) {
            case 0:
                PaywallFragment.onFirstPlanClick(this.fragment, this.list, view);
                break;
            default:
                PaywallFragment.onSecondPlanClick(this.fragment, this.list, view);
                break;
        }
    }
}
