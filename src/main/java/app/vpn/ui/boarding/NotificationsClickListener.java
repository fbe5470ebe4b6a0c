package app.vpn.ui.boarding;

import android.view.View;

/**
 * A single listener class serves two click targets, chosen by kind.
 */
public final class NotificationsClickListener implements View.OnClickListener {
    public final int kind;
    public final NotificationsFragment fragment;

    public NotificationsClickListener(NotificationsFragment notificationsFragment, int kind) {
        this.kind = kind;
        this.fragment = notificationsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NotificationsFragment.onNotNowClicked(this.fragment, view);
                break;
            // Any kind other than 0 lands here, so an unknown kind runs the allow handler.
            default:
                NotificationsFragment.onAllowClicked(this.fragment, view);
                break;
        }
    }
}
