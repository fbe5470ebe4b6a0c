/*
 * Routes clicks by kind: 0 goes to PackageAdapter.onItemClick and any other value to TabView.b. No
 * target is stored, so each handler gets only the clicked view.
 */
package app.vpn.ui.manageapps;

import android.view.View;

import com.yandex.div.internal.widget.tabs.TabView;

/**
 * Click listener that forwards to the handler selected by {@code kind}.
 */
public final class ManageAppsClickListener implements View.OnClickListener {
    public final int kind;

    public ManageAppsClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PackageAdapter.onItemClick(view);
                break;
            default:
                TabView.b(view);
                break;
        }
    }
}
