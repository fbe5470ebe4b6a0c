package app.vpn.ui.home;

import android.view.View;

/**
 * One class serves six controls. Kinds 0 to 4 map to distinct handlers, and any other value,
 * negatives included, runs the menu button's handler, which opens the report.
 */
public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                HomeFragment.onShareClick(fragment, view);
                break;
            case 1:
                HomeFragment.onSwitchClick(fragment, view);
                break;
            case 2:
                HomeFragment.onServerListClick(fragment, view);
                break;
            case 3:
                HomeFragment.openSettings(fragment, view);
                break;
            case 4:
                HomeFragment.onPremiumClick(fragment, view);
                break;
            default:
                HomeFragment.onMenuClick(fragment, view);
                break;
        }
    }
}
