/*
 * Turns the home screen layout into one object with a typed field for each control, so callers
 * never look views up themselves. inflate builds the view tree from the layout, may add it to a
 * parent, and then passes the root to bind. bind looks up twelve ids in a fixed order. It either
 * returns a binding holding all twelve views or throws an exception that names the first id it
 * could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.deveem.vpn.global.R;

/**
 * View binding for layout fragment_home: the top buttons, the VPN switch and state, the active
 * server card and the banner slot.
 */
public final class HomeBinding implements ViewBinding {
  /**
   * bind casts the layout root to ConstraintLayout, so the layout's top view must be one or
   * binding fails with ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageButton ibtnMenu;

  @NonNull public final ImageButton ibtnAction;

  @NonNull public final ImageButton ibtnShare;

  @NonNull public final ImageButton ibtnSettings;

  @NonNull public final TextView tvVpnState;

  @NonNull public final ImageView ivSwitch;

  @NonNull public final TextView tvConnectionTime;

  @NonNull public final MaterialCardView cvServer;

  @NonNull public final ImageView ivFlag;

  @NonNull public final TextView tvServerName;

  @NonNull public final TextView tvPremium;

  @NonNull public final FrameLayout bannerContainer;

  /**
   * Private, so bind is the only way to get an instance, and it passes a non-null view for every
   * field.
   */
  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibtnMenu, @NonNull ImageButton ibtnAction, @NonNull ImageButton ibtnShare, @NonNull ImageButton ibtnSettings, @NonNull TextView tvVpnState, @NonNull ImageView ivSwitch, @NonNull TextView tvConnectionTime, @NonNull MaterialCardView cvServer, @NonNull ImageView ivFlag, @NonNull TextView tvServerName, @NonNull TextView tvPremium, @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.ibtnMenu = ibtnMenu;
    this.ibtnAction = ibtnAction;
    this.ibtnShare = ibtnShare;
    this.ibtnSettings = ibtnSettings;
    this.tvVpnState = tvVpnState;
    this.ivSwitch = ivSwitch;
    this.tvConnectionTime = tvConnectionTime;
    this.cvServer = cvServer;
    this.ivFlag = ivFlag;
    this.tvServerName = tvServerName;
    this.tvPremium = tvPremium;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false. Passing parent lets the inflater build layout params, and
    // returning the layout root rather than the parent is what lets bind search the right tree.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error names exactly the view
    // that was missing.
    int id;
    // Labeled block: a missing view breaks out to the throw below, so reaching the return proves
    // all twelve were found.
    missingId: {
      id = R.id.ibtnMenu;
      // The generic lookup takes its type from this local, so a view with this id but another
      // class fails with ClassCastException rather than returning null.
      ImageButton ibtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMenu == null) {
        break missingId;
      }

      id = R.id.ibtnAction;
      ImageButton ibtnAction = ViewBindings.findChildViewById(rootView, id);
      if (ibtnAction == null) {
        break missingId;
      }

      id = R.id.ibtnShare;
      ImageButton ibtnShare = ViewBindings.findChildViewById(rootView, id);
      if (ibtnShare == null) {
        break missingId;
      }

      id = R.id.ibtnSettings;
      ImageButton ibtnSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSettings == null) {
        break missingId;
      }

      id = R.id.tvVpnState;
      TextView tvVpnState = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnState == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tvConnectionTime;
      TextView tvConnectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionTime == null) {
        break missingId;
      }

      id = R.id.cvServer;
      MaterialCardView cvServer = ViewBindings.findChildViewById(rootView, id);
      if (cvServer == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvServerName;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Every view here is already known to be non-null, which matches the constructor's @NonNull
      // contract.
      return new HomeBinding((ConstraintLayout) rootView, ibtnMenu, ibtnAction, ibtnShare, ibtnSettings, tvVpnState, ivSwitch, tvConnectionTime, cvServer, ivFlag, tvServerName, tvPremium, bannerContainer);
    }
    // getResourceName turns the int id into its package:id/name form. For example, if tvPremium is
    // absent, the lookups before it succeed and the message ends in id/tvPremium.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
