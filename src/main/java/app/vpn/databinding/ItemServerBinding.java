/*
 * Binds one item_server row, whose root is a MaterialCardView. inflate creates the row, and bind
 * looks up, in order, the state icon, the flag, the country-name text and the address text. The
 * nested checks keep id at the id tried last, so the first missing view is the one named in the
 * NullPointerException. The card is exposed twice, through getRoot and as the card field, and both
 * are the same view object.
 */
package app.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import io.deveem.vpn.global.R;

/**
 * View binding for layout item_server: one server row in a card (flag, title, description, radio icon).
 */
public final class ItemServerBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;

  /**
   * The same object as rootView (see bind), so anything set on card applies to the whole row.
   */
  @NonNull public final MaterialCardView card;

  @NonNull public final ImageView ivServerState;

  @NonNull public final ShapeableImageView sivFlag;

  @NonNull public final TextView tvCountryName;

  @NonNull public final TextView tvIPAddress;

  private ItemServerBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull ImageView ivServerState, @NonNull ShapeableImageView sivFlag,
      @NonNull TextView tvCountryName, @NonNull TextView tvIPAddress) {
    this.rootView = rootView;
    this.card = card;
    this.ivServerState = ivServerState;
    this.sivFlag = sivFlag;
    this.tvCountryName = tvCountryName;
    this.tvIPAddress = tvIPAddress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; with true, parent must not be null.
    View root = inflater.inflate(R.layout.item_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View rootView) {
    // Each lookup sits inside the previous one's success branch. Falling out at any level reaches
    // the shared throw with the failed id; for example, a missing sivFlag reports sivFlag's
    // resource name.
    int id = R.id.ivServerState;
    ImageView ivServerState = ViewBindings.findChildViewById(rootView, id);
    if (ivServerState != null) {
      id = R.id.sivFlag;
      ShapeableImageView sivFlag = ViewBindings.findChildViewById(rootView, id);
      if (sivFlag != null) {
        id = R.id.tvCountryName;
        TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
        if (tvCountryName != null) {
          id = R.id.tvIPAddress;
          TextView tvIPAddress = ViewBindings.findChildViewById(rootView, id);
          if (tvIPAddress != null) {
            // The root itself is the card; a layout whose root is another view type fails on this
            // cast.
            MaterialCardView card = (MaterialCardView) rootView;
            return new ItemServerBinding(card, card, ivServerState, sivFlag, tvCountryName, tvIPAddress);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
