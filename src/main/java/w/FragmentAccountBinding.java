/*
 * Inflates fragment_account and finds its views by id, failing at once if any is missing. inflate
 * builds the layout with no parent and passes the root both as rootView and as the view to search,
 * so every find looks below the root LinearLayout. getRoot then returns that root for the caller
 * to attach.
 */
package w;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.deveem.vpn.global.R;

/** Views of fragment_account. */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ProgressBar progressProfile;
  @NonNull public final ImageButton ibtnBack;
  @NonNull public final ImageButton ibtnDots;
  @NonNull public final LinearLayout llSignGoogle;
  @NonNull public final LinearLayout llUserData;
  @NonNull public final TextView tvUserInitials;
  @NonNull public final TextView tvUserFullName;
  @NonNull public final TextView tvUserEmail;
  @NonNull public final Button btnGoToAccount;
  @NonNull public final FrameLayout cvUserPremiumData;
  @NonNull public final TextView tvPremiumScheduling;
  @NonNull public final TextView tvSubscriptionWhile;
  @NonNull public final TextView tvLogOut;

  /**
   * Fields are looked up in the order listed, and the first missing id throws and stops the rest.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull View view) {
    this.rootView = rootView;
    this.progressProfile = find(view, R.id.progressProfile);
    this.ibtnBack = find(view, R.id.ibtnBack);
    this.ibtnDots = find(view, R.id.ibtnDots);
    this.llSignGoogle = find(view, R.id.llSignGoogle);
    this.llUserData = find(view, R.id.llUserData);
    this.tvUserInitials = find(view, R.id.tvUserInitials);
    this.tvUserFullName = find(view, R.id.tvUserFullName);
    this.tvUserEmail = find(view, R.id.tvUserEmail);
    this.btnGoToAccount = find(view, R.id.btnGoToAccount);
    this.cvUserPremiumData = find(view, R.id.cvUserPremiumData);
    this.tvPremiumScheduling = find(view, R.id.tvPremiumScheduling);
    this.tvSubscriptionWhile = find(view, R.id.tvSubscriptionWhile);
    this.tvLogOut = find(view, R.id.tvLogOut);
  }

  private static <T extends View> T find(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      // getResourceName turns the id into its package:type/name form for the message; for an id
      // the resources do not know, it throws instead.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root, so the layout_
    // attributes on the root are dropped until the caller adds the view to a container.
    View root = inflater.inflate(R.layout.fragment_account, null, false);
    // The cast expects fragment_account's root to be a LinearLayout; any other root throws
    // ClassCastException.
    return new FragmentAccountBinding((LinearLayout) root, root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
