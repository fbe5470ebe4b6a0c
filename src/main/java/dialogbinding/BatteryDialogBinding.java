/*
 * Binds the battery-optimisation dialog's LinearLayout root and its dismiss and ignore buttons.
 * inflate builds the tree and passes the root to bind. bind finds both buttons or throws, naming
 * the missing id, so a returned binding always holds both.
 */
package dialogbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.deveem.vpn.global.R;

/**
 * View binding for layout dialog_battery_optimization: the battery-optimisation sheet's two buttons.
 */
public final class BatteryDialogBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final MaterialButton dismissButton;

  @NonNull public final MaterialButton ignoreButton;

  /**
   * Private, so instances come only from bind, with both buttons already found.
   */
  private BatteryDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton dismissButton,
      @NonNull MaterialButton ignoreButton) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.ignoreButton = ignoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, is returned and searched by bind.
    View root = inflater.inflate(R.layout.dialog_battery_optimization, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryDialogBinding bind(@NonNull View rootView) {
    // Remembers which id is being looked up, so the error below names the exact view not found.
    int id;
    // Labeled block: any missing button breaks to the throw, skipping the return.
    missingId: {
      id = R.id.dismissButton;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.ignoreButton;
      MaterialButton ignoreButton = ViewBindings.findChildViewById(rootView, id);
      if (ignoreButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BatteryDialogBinding((LinearLayout) rootView, dismissButton, ignoreButton);
    }
    // Converts the int id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
