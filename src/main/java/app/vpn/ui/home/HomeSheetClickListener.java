package app.vpn.ui.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener for bottom-sheet dialog buttons; {@code kind} selects the handler.
 */
public final class HomeSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog dialog;

    public HomeSheetClickListener(BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches the home handler. Every other value, not just 1, dismisses the
        // dialog directly.
        switch (kind) {
            case 0:
                HomeFragment.onBottomSheetClick(dialog, view);
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
