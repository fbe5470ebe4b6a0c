/*
 * Gives typed access to the form controls of the activity_routing_edit layout: one switch, six
 * text fields and one spinner. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an existing root to bind. Both paths end in bind, which resolves each id and
 * constructs the instance only when all eight are present. A missing id raises a
 * NullPointerException that names it, so a half-filled binding is never returned.
 */
package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetec.ang.R;

/**
 * @noinspection NullableProblems
 */
public final class ActivityRoutingEditBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts its argument to ScrollView, so the layout's top element must
   * be one.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final SwitchCompat chkLocked;

  @NonNull public final EditText etDomain;

  @NonNull public final EditText etIp;

  @NonNull public final EditText etNetwork;

  @NonNull public final EditText etPort;

  @NonNull public final EditText etProtocol;

  @NonNull public final EditText etRemarks;

  @NonNull public final Spinner spOutboundTag;

  private ActivityRoutingEditBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat chkLocked, @NonNull EditText etDomain, @NonNull EditText etIp,
      @NonNull EditText etNetwork, @NonNull EditText etPort, @NonNull EditText etProtocol,
      @NonNull EditText etRemarks, @NonNull Spinner spOutboundTag) {
    this.rootView = rootView;
    this.chkLocked = chkLocked;
    this.etDomain = etDomain;
    this.etIp = etIp;
    this.etNetwork = etNetwork;
    this.etPort = etPort;
    this.etProtocol = etProtocol;
    this.etRemarks = etRemarks;
    this.spOutboundTag = spOutboundTag;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the next step so bind
    // gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_routing_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutingEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break lands at the throw with id naming the view that
    // failed; chk_locked is checked first and sp_outbound_tag last.
    missingId: {
      id = R.id.chk_locked;
      SwitchCompat chkLocked = ViewBindings.findChildViewById(rootView, id);
      if (chkLocked == null) {
        break missingId;
      }

      id = R.id.et_domain;
      EditText etDomain = ViewBindings.findChildViewById(rootView, id);
      if (etDomain == null) {
        break missingId;
      }

      id = R.id.et_ip;
      EditText etIp = ViewBindings.findChildViewById(rootView, id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.et_network;
      EditText etNetwork = ViewBindings.findChildViewById(rootView, id);
      if (etNetwork == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.et_protocol;
      EditText etProtocol = ViewBindings.findChildViewById(rootView, id);
      if (etProtocol == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.sp_outbound_tag;
      // A view under this id that is not a Spinner fails on this assignment with a
      // ClassCastException, not through the missing-id path.
      Spinner spOutboundTag = ViewBindings.findChildViewById(rootView, id);
      if (spOutboundTag == null) {
        break missingId;
      }

      return new ActivityRoutingEditBinding((ScrollView) rootView, chkLocked, etDomain, etIp,
          etNetwork, etPort, etProtocol, etRemarks, spOutboundTag);
    }
    // Turns the numeric id into its package:type/entry name; a missing et_port, for example, gives
    // a message ending in id/et_port.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
