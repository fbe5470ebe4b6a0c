/*
 * Exposes the six text fields of the activity_server_hysteria2 layout as final typed fields, and
 * keeps the ScrollView root for getRoot. Both inflate overloads end in bind, which resolves every
 * id below the root in a fixed order. bind constructs the instance only when each id is found;
 * otherwise it throws a NullPointerException naming that id, so no caller receives a partly bound
 * form.
 */
package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetec.ang.R;

/**
 * @noinspection NullableProblems
 */
public final class ActivityServerHysteria2Binding implements ViewBinding {

  /**
   * Filled from bind's cast of the root view, which requires a ScrollView at the top of the
   * layout.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final EditText etBandwidthDown;

  @NonNull public final EditText etBandwidthUp;

  @NonNull public final EditText etId;

  @NonNull public final EditText etObfsPassword;

  @NonNull public final EditText etPortHop;

  @NonNull public final EditText etPortHopInterval;

  private ActivityServerHysteria2Binding(@NonNull ScrollView rootView,
      @NonNull EditText etBandwidthDown, @NonNull EditText etBandwidthUp, @NonNull EditText etId,
      @NonNull EditText etObfsPassword, @NonNull EditText etPortHop,
      @NonNull EditText etPortHopInterval) {
    this.rootView = rootView;
    this.etBandwidthDown = etBandwidthDown;
    this.etBandwidthUp = etBandwidthUp;
    this.etId = etId;
    this.etObfsPassword = etObfsPassword;
    this.etPortHop = etPortHop;
    this.etPortHopInterval = etPortHopInterval;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerHysteria2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerHysteria2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout parameters,
    // while bind still receives the root itself; the optional addView follows and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_server_hysteria2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerHysteria2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the throw. id is assigned before
    // each search, so the message names the view that is actually missing, for example
    // et_obfs_password when the first three were found.
    missingId: {
      id = R.id.et_bandwidth_down;
      EditText etBandwidthDown = ViewBindings.findChildViewById(rootView, id);
      if (etBandwidthDown == null) {
        break missingId;
      }

      id = R.id.et_bandwidth_up;
      EditText etBandwidthUp = ViewBindings.findChildViewById(rootView, id);
      if (etBandwidthUp == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_obfs_password;
      EditText etObfsPassword = ViewBindings.findChildViewById(rootView, id);
      if (etObfsPassword == null) {
        break missingId;
      }

      id = R.id.et_port_hop;
      EditText etPortHop = ViewBindings.findChildViewById(rootView, id);
      if (etPortHop == null) {
        break missingId;
      }

      id = R.id.et_port_hop_interval;
      EditText etPortHopInterval = ViewBindings.findChildViewById(rootView, id);
      if (etPortHopInterval == null) {
        break missingId;
      }

      return new ActivityServerHysteria2Binding((ScrollView) rootView, etBandwidthDown,
          etBandwidthUp, etId, etObfsPassword, etPortHop, etPortHopInterval);
    }
    // Resolved to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
