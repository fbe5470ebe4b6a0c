package w;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for layout fragment_notifications: the Allow and Not now buttons.
 * NotificationsFragment looks the views up itself and hands them in.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnAllow;

  @NonNull public final MaterialButton btnNotNow;

  public FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllow, @NonNull MaterialButton btnNotNow) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnNotNow = btnNotNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
