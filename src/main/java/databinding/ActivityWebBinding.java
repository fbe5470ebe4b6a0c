/*
 * Holds the web screen's views as passed to the constructor: a LinearLayout root, a close image
 * and a WebView.
 */
package databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout activity_web; WebActivity finds the views itself.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivClose;

  @NonNull public final WebView webFaq;

  public ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull WebView webFaq) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.webFaq = webFaq;
  }

  /**
   * Narrows the root type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
