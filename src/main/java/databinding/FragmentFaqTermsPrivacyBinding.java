/*
 * Holds one screen's views under a ConstraintLayout root: a back image, a title TextView and a
 * WebView. All three are handed to the constructor and kept in non-null final fields.
 */
package databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout fragment_faq_terms_privacy; FaqTermsPrivacyFragment finds the views itself.
 */
public final class FragmentFaqTermsPrivacyBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ibtnBack;

  @NonNull public final TextView tvScreenName;

  @NonNull public final WebView webView;

  public FragmentFaqTermsPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ibtnBack,
      @NonNull TextView tvScreenName, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ibtnBack = ibtnBack;
    this.tvScreenName = tvScreenName;
    this.webView = webView;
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
