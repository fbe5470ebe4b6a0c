package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding for layout fragment_boarding: the page pager, its dots and the Next button.
 * BoardingFragment looks the views up itself and hands them in.
 */
public final class FragmentBoardingBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnNext;

  @NonNull public final DotsIndicator dotsPager;

  @NonNull public final ViewPager2 vpOnBoarding;

  public FragmentBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull DotsIndicator dotsPager, @NonNull ViewPager2 vpOnBoarding) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dotsPager = dotsPager;
    this.vpOnBoarding = vpOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
