/*
 * Holds the views of one row exactly as the constructor receives them. Nothing here inflates or
 * looks up views, so the caller must pass the views of one inflated row.
 */
package w;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of item_allowed_app_layout; the app_selected box is read as checkBox. */
public final class AllowedAppItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ImageView appIcon;
  @NonNull public final TextView appName;
  @NonNull public final CheckBox checkBox;

  public AllowedAppItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull CheckBox appSelected) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.checkBox = appSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout passed in, typed as View.
    return rootView;
  }
}
