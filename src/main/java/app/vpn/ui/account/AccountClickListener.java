package app.vpn.ui.account;

import android.view.View;

/**
 * A single listener class serves four click targets, chosen by kind.
 */
public final class AccountClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountFragment fragment;

    public AccountClickListener(AccountFragment accountFragment, int kind) {
        this.kind = kind;
        this.fragment = accountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AccountFragment.onProfileLinkClicked(this.fragment, view);
                break;
            case 1:
                AccountFragment.onBackClicked(this.fragment, view);
                break;
            case 2:
                AccountFragment.onSignOutClicked(this.fragment, view);
                break;
            // Any kind other than 0, 1 or 2 lands here, so an unknown kind runs the options-dots
            // handler.
            default:
                AccountFragment.onOptionsDotsClicked(this.fragment, view);
                break;
        }
    }
}
