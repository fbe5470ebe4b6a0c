package app.vpn.ui.account;

import api.UserProfile;

import kotlin.jvm.functions.Function1;

/**
 * Routes a callback to one of two handlers by kind.
 */
public final class AccountCallback implements Function1<Object, Object> {
    public final int kind;
    public final AccountFragment fragment;

    public AccountCallback(AccountFragment accountFragment, int kind) {
        this.kind = kind;
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AccountFragment.onUserDataChanged(this.fragment, (UserProfile) obj);
            // Any kind but 0 lands here. obj must then be a String, or the cast throws
            // ClassCastException.
            default:
                return AccountFragment.onProfileError(this.fragment, (String) obj);
        }
    }
}
