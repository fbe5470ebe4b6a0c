/*
 * Binds the dialog_change_language layout. inflate creates the view tree, and bind looks up its
 * one required child, the language RecyclerView, and wraps both in this holder. getRoot returns
 * the LinearLayout at the layout's root.
 */
package app.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.deveem.vpn.global.R;

/**
 * View binding for layout dialog_change_language: the language list.
 */
public final class DialogChangeLanguageBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView rvLanguage;

  private DialogChangeLanguageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; the view is
    // added by hand below when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLanguageBinding bind(@NonNull View rootView) {
    int id = R.id.rvLanguage;
    // A missing rvLanguage fails here with the resource name in the message, instead of leaving a
    // null field for later code.
    RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
    if (rvLanguage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a LinearLayout; any other root throws
    // ClassCastException.
    return new DialogChangeLanguageBinding((LinearLayout) rootView, rvLanguage);
  }
}
