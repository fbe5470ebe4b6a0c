/*
 * Holds direct, typed references to the views of the activity_about layout, so callers read fields
 * instead of searching by id. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every required child id in a fixed order and either returns a fully
 * populated instance or throws. Each field is final and is set once in the private constructor, so
 * an instance reflects a single view tree and no field is null.
 */
package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetec.ang.R;

/**
 * @noinspection NullableProblems
 */
public final class ActivityAboutBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the supplied view to ScrollView, so binding a view of any
   * other type fails with a ClassCastException.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final SwitchCompat checkPreRelease;

  @NonNull public final LinearLayout layoutBackup;

  @NonNull public final LinearLayout layoutCheckUpdate;

  @NonNull public final LinearLayout layoutFeedback;

  @NonNull public final LinearLayout layoutOssLicenses;

  @NonNull public final LinearLayout layoutPrivacyPolicy;

  @NonNull public final LinearLayout layoutRestore;

  @NonNull public final LinearLayout layoutShare;

  @NonNull public final LinearLayout layoutSoureCcode;

  @NonNull public final LinearLayout layoutTgChannel;

  @NonNull public final TextView tvBackupSummary;

  @NonNull public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat checkPreRelease, @NonNull LinearLayout layoutBackup,
      @NonNull LinearLayout layoutCheckUpdate, @NonNull LinearLayout layoutFeedback,
      @NonNull LinearLayout layoutOssLicenses, @NonNull LinearLayout layoutPrivacyPolicy,
      @NonNull LinearLayout layoutRestore, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayout layoutSoureCcode, @NonNull LinearLayout layoutTgChannel,
      @NonNull TextView tvBackupSummary, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.checkPreRelease = checkPreRelease;
    this.layoutBackup = layoutBackup;
    this.layoutCheckUpdate = layoutCheckUpdate;
    this.layoutFeedback = layoutFeedback;
    this.layoutOssLicenses = layoutOssLicenses;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRestore = layoutRestore;
    this.layoutShare = layoutShare;
    this.layoutSoureCcode = layoutSoureCcode;
    this.layoutTgChannel = layoutTgChannel;
    this.tvBackupSummary = tvBackupSummary;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the parent supply layout parameters for the
    // root; attaching is done separately so that bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress so that, after any break, the exception names
    // exactly the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the only normal
    // exit is the return. Lookups run in declaration order, so when several ids are absent only
    // the first is reported, for example check_pre_release ahead of layout_backup.
    missingId: {
      id = R.id.check_pre_release;
      // findChildViewById searches below rootView; a view found under this id but of another type
      // fails on this assignment with a ClassCastException rather than giving null.
      SwitchCompat checkPreRelease = ViewBindings.findChildViewById(rootView, id);
      if (checkPreRelease == null) {
        break missingId;
      }

      id = R.id.layout_backup;
      LinearLayout layoutBackup = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackup == null) {
        break missingId;
      }

      id = R.id.layout_check_update;
      LinearLayout layoutCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckUpdate == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_oss_licenses;
      LinearLayout layoutOssLicenses = ViewBindings.findChildViewById(rootView, id);
      if (layoutOssLicenses == null) {
        break missingId;
      }

      id = R.id.layout_privacy_policy;
      LinearLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_restore;
      LinearLayout layoutRestore = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestore == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_soure_ccode;
      LinearLayout layoutSoureCcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoureCcode == null) {
        break missingId;
      }

      id = R.id.layout_tg_channel;
      LinearLayout layoutTgChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTgChannel == null) {
        break missingId;
      }

      id = R.id.tv_backup_summary;
      TextView tvBackupSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupSummary == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast assumes the layout's top element is
      // a ScrollView.
      return new ActivityAboutBinding((ScrollView) rootView, checkPreRelease, layoutBackup,
          layoutCheckUpdate, layoutFeedback, layoutOssLicenses, layoutPrivacyPolicy, layoutRestore,
          layoutShare, layoutSoureCcode, layoutTgChannel, tvBackupSummary, tvVersion);
    }
    // Converts the numeric id back to its name in the form package:type/entry so the message is
    // readable; a missing tv_version, for example, gives a message ending in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
