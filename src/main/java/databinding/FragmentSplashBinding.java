/*
 * Inflates the splash layout and binds its two text views, failing fast when either one is absent.
 * inflate builds the view tree and passes it to bind, which looks up each id below the root and
 * creates the binding only when both views are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.deveem.vpn.global.R;

/**
 * View binding for layout fragment_splash: the app name and the version line on a FrameLayout.
 */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView tvAppName;

  @NonNull public final TextView tvVersion;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAppName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the lookup in progress, so breaking out of the block reports exactly the
    // view that was not found. For example, when only tvVersion is missing, the error names
    // tvVersion.
    missingId: {
      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSplashBinding((FrameLayout) rootView, tvAppName, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
