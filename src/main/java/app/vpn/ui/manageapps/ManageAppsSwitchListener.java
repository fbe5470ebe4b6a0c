package app.vpn.ui.manageapps;

import android.widget.CompoundButton;

import com.yandex.div.internal.widget.SwitchView;
import kotlin.jvm.functions.Function1;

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
        // The target must match the kind: a PackageAdapter for 0, a Function1 for 1; other kinds do
        // nothing. A mismatch throws ClassCastException on the first state change.
        switch (kind) {
            case 0:
                PackageAdapter.onSwitchToggled((PackageAdapter) target, buttonView, isChecked);
                break;
            case 1:
                SwitchView.b((Function1) target, buttonView, isChecked);
                break;
        }
    }
}
