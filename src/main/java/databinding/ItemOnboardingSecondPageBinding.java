package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout item_onboarding_second_page; BoardingSecondPage checks its views and
 * keeps only the root.
 */
public final class ItemOnboardingSecondPageBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  public ItemOnboardingSecondPageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
