/*
 * Binds the settings layout's seventeen views under a LinearLayout root. inflate creates the tree
 * and hands its root to bind. bind resolves ids from one array in order, fails on the first one it
 * cannot find, and passes the found views to the constructor as an array. The constructor then
 * casts each slot by its position, so the id array and the constructor's indices form a single
 * contract.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.deveem.vpn.global.R;

/**
 * View binding for layout fragment_settings: the settings rows and the user header.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be one.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ibtnBack;
  @NonNull public final ConstraintLayout clAccount;
  @NonNull public final TextView tvUserInitials;
  @NonNull public final TextView tvUserFullName;
  @NonNull public final TextView tvUserEmail;
  @NonNull public final ConstraintLayout clSupport;
  @NonNull public final TextView tvNotification;
  @NonNull public final ConstraintLayout clBatteryOptimization;
  @NonNull public final ConstraintLayout clConfigureApps;
  @NonNull public final ConstraintLayout clChangeLanguage;
  @NonNull public final TextView tvLanguage;
  @NonNull public final TextView tvRateApp;
  @NonNull public final TextView tvShare;
  @NonNull public final ConstraintLayout clTelegramChannel;
  @NonNull public final TextView tvFAQ;
  @NonNull public final TextView tvPrivacyPolicy;
  @NonNull public final TextView tvTermsOfUse;

  /**
   * v[i] must hold the view for ids[i], and its class must match the cast, or construction throws
   * ClassCastException. Adding an eighteenth id means reading it here as v[17].
   */
  private SettingsBinding(@NonNull LinearLayout rootView, View[] v) {
    this.rootView = rootView;
    this.ibtnBack = (ImageView) v[0];
    this.clAccount = (ConstraintLayout) v[1];
    this.tvUserInitials = (TextView) v[2];
    this.tvUserFullName = (TextView) v[3];
    this.tvUserEmail = (TextView) v[4];
    this.clSupport = (ConstraintLayout) v[5];
    this.tvNotification = (TextView) v[6];
    this.clBatteryOptimization = (ConstraintLayout) v[7];
    this.clConfigureApps = (ConstraintLayout) v[8];
    this.clChangeLanguage = (ConstraintLayout) v[9];
    this.tvLanguage = (TextView) v[10];
    this.tvRateApp = (TextView) v[11];
    this.tvShare = (TextView) v[12];
    this.clTelegramChannel = (ConstraintLayout) v[13];
    this.tvFAQ = (TextView) v[14];
    this.tvPrivacyPolicy = (TextView) v[15];
    this.tvTermsOfUse = (TextView) v[16];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false for the same reason as in the other bindings: the root returned is the
    // layout, not the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The position of each id fixes the slot the constructor reads, for example ibtnBack at 0 and
    // tvTermsOfUse at 16; ids.length is 17.
    int[] ids = {R.id.ibtnBack, R.id.clAccount, R.id.tvUserInitials, R.id.tvUserFullName, R.id.tvUserEmail,
        R.id.clSupport, R.id.tvNotification, R.id.clBatteryOptimization, R.id.clConfigureApps,
        R.id.clChangeLanguage, R.id.tvLanguage, R.id.tvRateApp, R.id.tvShare, R.id.clTelegramChannel,
        R.id.tvFAQ, R.id.tvPrivacyPolicy, R.id.tvTermsOfUse};
    // Sized from ids so the two arrays always have the same length.
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Stored as plain View, so no type is checked here; a view of the wrong class surfaces only
      // at the constructor's cast.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // Thrown on the first missing id, and any views already found are dropped with the
        // exception.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Reached only after all seventeen lookups returned non-null.
    return new SettingsBinding((LinearLayout) rootView, views);
  }
}
