/*
 * Binds one item_language row. inflate creates the row, and bind finds the state ImageView and the
 * name TextView under the LinearLayout root. bind uses a labelled block so that every missing
 * child leaves through one error path. id always holds the id of the view looked up last, which is
 * the one the error reports.
 */
package app.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.deveem.vpn.global.R;

/**
 * View binding for layout item_language: one language row (flag and name, selection mark).
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivServerState;

  @NonNull public final TextView tvLanguage;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivServerState,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.ivServerState = ivServerState;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the row joins it only through the explicit
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id; for example, a missing
    // tvLanguage reports tvLanguage's resource name, not ivServerState's.
    missingId: {
      id = R.id.ivServerState;
      ImageView ivServerState = ViewBindings.findChildViewById(rootView, id);
      if (ivServerState == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ItemLanguageBinding((LinearLayout) rootView, ivServerState, tvLanguage);
    }
    // Reached only through a break, because success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
