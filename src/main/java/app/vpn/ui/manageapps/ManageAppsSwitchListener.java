package app.vpn.ui.manageapps;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.yandex.div.internal.widget.SwitchView;

import u5.j_2;

/**
 * Checked-change listener that forwards to the handler selected by {@code kind}.
 */
public final class ManageAppsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ManageAppsSwitchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The target must match the kind: a PackageAdapter for 0, an mh.c for 1, and a Chip
        // otherwise. A mismatch throws ClassCastException on the first state change.
        switch (kind) {
            case 0:
                PackageAdapter.onSwitchToggled((PackageAdapter) target, buttonView, isChecked);
                break;
            case 1:
                SwitchView.b((mh.c) target, buttonView, isChecked);
                break;
            default:
                // Notifies the chip's group first, then the chip's own listener.
                Chip chip = (Chip) target;
                j_2 delegate = chip.g;
                boolean changed;
                // With no delegate set, the group step is skipped and only the chip's own listener
                // runs.
                if (delegate != null) {
                    // Both casts are unchecked, so a delegate of any other type throws here.
                    u5.a_2 closeIcon = (u5.a_2) ((o.q_2) delegate).c;
                    if (isChecked) {
                        changed = closeIcon.a(chip);
                    } else {
                        changed = closeIcon.e(chip, closeIcon.e);
                    }
                    // d runs only when the call above returned true.
                    if (changed) {
                        closeIcon.d();
                    }
                }
                CompoundButton.OnCheckedChangeListener listener = chip.f;
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                break;
        }
    }
}
