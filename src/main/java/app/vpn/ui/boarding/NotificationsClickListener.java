package app.vpn.ui.boarding;

import android.view.View;

/**
 * A single listener class serves two click targets, chosen by id.
 */
public final class NotificationsClickListener implements View.OnClickListener {
    public final int id;
    public final NotificationsFragment fragment;

    public NotificationsClickListener(NotificationsFragment notificationsFragment, int id) {
        this.id = id;
        this.fragment = notificationsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                NotificationsFragment.onNotNowClicked(this.fragment, view);
                break;
            // Any id other than 0 lands here, so an unknown id runs the allow handler.
            default:
                NotificationsFragment.onAllowClicked(this.fragment, view);
                break;
        }
    }
}
