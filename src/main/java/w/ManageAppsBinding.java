/*
 * Holds the back button, loading container and app list of the manage-apps screen as the caller
 * passes them in; getRoot returns the ConstraintLayout root typed as View.
 */
package w;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of fragment_manage_apps. */
public final class ManageAppsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ImageView ibtnBack;
  @NonNull public final LinearLayout loadingContainer;
  @NonNull public final RecyclerView rvAppList;

  /**
   * Fields are stored as given, with no lookup or null check, so the NonNull marks rely on the
   * caller.
   */
  public ManageAppsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ibtnBack,
      @NonNull LinearLayout loadingContainer, @NonNull RecyclerView rvAppList) {
    this.rootView = rootView;
    this.ibtnBack = ibtnBack;
    this.loadingContainer = loadingContainer;
    this.rvAppList = rvAppList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
