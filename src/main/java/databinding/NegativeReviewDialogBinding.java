/*
 * Holds the feedback dialog's ConstraintLayout root together with its two buttons and its text
 * field.
 */
package databinding;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for layout dialog_negative_review: the feedback field and its two buttons.
 */
public final class NegativeReviewDialogBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnNotNow;

  @NonNull public final MaterialButton btnSend;

  @NonNull public final EditText edtFeedback;

  public NegativeReviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNotNow, @NonNull MaterialButton btnSend,
      @NonNull EditText edtFeedback) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnSend = btnSend;
    this.edtFeedback = edtFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
