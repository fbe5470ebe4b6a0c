/*
 * Holds the disconnect dialog's views under a ConstraintLayout root. The banner frame and the two
 * buttons are passed to the constructor and exposed as non-null final fields.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for layout dialog_disconnect_vpn: the banner slot and the two buttons; the dialog
 * looks the views up itself.
 */
public final class DisconnectVPNDialogBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * A FrameLayout slot for the banner; the binding only exposes it and puts nothing into it.
   */
  @NonNull public final FrameLayout admobBannerContainer;

  @NonNull public final MaterialButton btnCancel;

  @NonNull public final MaterialButton btnDisconnect;

  public DisconnectVPNDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobBannerContainer, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnDisconnect) {
    this.rootView = rootView;
    this.admobBannerContainer = admobBannerContainer;
    this.btnCancel = btnCancel;
    this.btnDisconnect = btnDisconnect;
  }

  /**
   * Narrows the root type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
