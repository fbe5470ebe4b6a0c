package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout item_onboarding_first_page; BoardingFirstPage checks its views and keeps
 * only the root.
 */
public final class OnboardingFirstPageBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  public OnboardingFirstPageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
