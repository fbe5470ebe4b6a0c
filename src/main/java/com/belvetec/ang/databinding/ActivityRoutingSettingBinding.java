/*
 * Binds the activity_routing_setting layout, whose root is a RelativeLayout, to four typed fields:
 * a LinearLayout, a NestedScrollView, a RecyclerView and a TextView. inflate creates the tree and
 * passes the root to bind. bind resolves the ids in order and builds the instance only if all four
 * are found; otherwise it throws, naming the first one missing.
 */
package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetec.ang.R;

/**
 * @noinspection NullableProblems
 */
public final class ActivityRoutingSettingBinding implements ViewBinding {

  /**
   * bind casts its argument to RelativeLayout, so binding a view of another type fails with a
   * ClassCastException.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final LinearLayout layoutDomainStrategy;

  @NonNull public final NestedScrollView mainContent;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView tvDomainStrategySummary;

  private ActivityRoutingSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDomainStrategy, @NonNull NestedScrollView mainContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDomainStrategySummary) {
    this.rootView = rootView;
    this.layoutDomainStrategy = layoutDomainStrategy;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.tvDomainStrategySummary = tvDomainStrategySummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives this root; with attachToParent true,
    // the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_routing_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutingSettingBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and falls to the throw, with id still holding that
    // lookup's id; layout_domain_strategy is tried first, so it is the one reported when several
    // are missing.
    missingId: {
      id = R.id.layout_domain_strategy;
      LinearLayout layoutDomainStrategy = ViewBindings.findChildViewById(rootView, id);
      if (layoutDomainStrategy == null) {
        break missingId;
      }

      id = R.id.main_content;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_domain_strategy_summary;
      TextView tvDomainStrategySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainStrategySummary == null) {
        break missingId;
      }

      return new ActivityRoutingSettingBinding((RelativeLayout) rootView, layoutDomainStrategy,
          mainContent, recyclerView, tvDomainStrategySummary);
    }
    // getResourceName yields the package:type/entry form, for example a message ending in
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
