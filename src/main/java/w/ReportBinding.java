package w;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout fragment_report, as ReportFragment builds it: the back button and the
 * used-traffic value.
 */
public final class ReportBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ibtnBack;

  @NonNull public final TextView tvUsedTrafficView;

  public ReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ibtnBack,
      @NonNull TextView tvUsedTrafficView) {
    this.rootView = rootView;
    this.ibtnBack = ibtnBack;
    this.tvUsedTrafficView = tvUsedTrafficView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
