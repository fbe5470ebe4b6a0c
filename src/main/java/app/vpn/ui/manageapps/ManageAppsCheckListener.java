/*
 * Routes checked-state changes to a handler chosen by kind, passing along two stored objects whose
 * types depend on that kind.
 */
package app.vpn.ui.manageapps;

import android.widget.CompoundButton;

import com.belvetec.ang.dto.SubscriptionItem;
import com.belvetec.ang.ui.SubSettingRecyclerAdapter;

import w.AllowedAppSettingsBinding;

/**
 * Checked-change listener that forwards to the handler selected by {@code kind}.
 */
public final class ManageAppsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * For kind 0, first must be an AllowedAppSettingsBinding and second a PackageAdapter; for any
     * other kind they must be a SubscriptionItem and a String. A mismatch throws
     * ClassCastException on the first toggle, not at construction.
     */
    public final Object first;
    public final Object second;

    public ManageAppsCheckListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                PackageAdapter.onAppToggled((AllowedAppSettingsBinding) first, (PackageAdapter) second, buttonView, isChecked);
                break;
            default:
                SubSettingRecyclerAdapter.c((SubscriptionItem) first, (String) second, buttonView, isChecked);
                break;
        }
    }
}
