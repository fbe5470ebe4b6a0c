/*
 * Holds the permission dialog's LinearLayout root and its two buttons. The constructor stores them
 * unchecked, and since both buttons are MaterialButton, a call passing grant before cancel still
 * compiles and swaps them.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for layout dialog_permission: the grant and cancel buttons.
 */
public final class VpnPermissionDialogBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final MaterialButton btnCancel;

  @NonNull public final MaterialButton btnGrant;

  public VpnPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnGrant) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGrant = btnGrant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
