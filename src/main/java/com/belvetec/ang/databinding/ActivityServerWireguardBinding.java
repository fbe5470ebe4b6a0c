/*
 * Keeps typed references to the six text fields of the activity_server_wireguard layout beneath a
 * ScrollView root. Callers get an instance through inflate, which builds the tree and can add it
 * to a parent, or through bind on an existing root. The private constructor is reached only from
 * bind, after all six ids resolve. Any unresolved id ends in a NullPointerException carrying its
 * resource name.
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
public final class ActivityServerWireguardBinding implements ViewBinding {

  /**
   * bind casts the supplied root to ScrollView, so any other root type fails with a
   * ClassCastException before construction.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final EditText etId;

  @NonNull public final EditText etLocalAddress;

  @NonNull public final EditText etLocalMtu;

  @NonNull public final EditText etPresharedKey;

  @NonNull public final EditText etPublicKey;

  @NonNull public final EditText etReserved1;

  private ActivityServerWireguardBinding(@NonNull ScrollView rootView, @NonNull EditText etId,
      @NonNull EditText etLocalAddress, @NonNull EditText etLocalMtu,
      @NonNull EditText etPresharedKey, @NonNull EditText etPublicKey,
      @NonNull EditText etReserved1) {
    this.rootView = rootView;
    this.etId = etId;
    this.etLocalAddress = etLocalAddress;
    this.etLocalMtu = etLocalMtu;
    this.etPresharedKey = etPresharedKey;
    this.etPublicKey = etPublicKey;
    this.etReserved1 = etReserved1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerWireguardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerWireguardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using parent only for layout parameters, so that bind receives the new
    // root rather than the parent; attaching happens just after, when requested.
    View root = inflater.inflate(R.layout.activity_server_wireguard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerWireguardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from et_id to et_reserved1; the first one to return null breaks out with id
    // still set, so only that view is named even if later ones are also absent.
    missingId: {
      id = R.id.et_id;
      // A view found under et_id that is not an EditText fails on this assignment with a
      // ClassCastException instead of giving null.
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_local_address;
      EditText etLocalAddress = ViewBindings.findChildViewById(rootView, id);
      if (etLocalAddress == null) {
        break missingId;
      }

      id = R.id.et_local_mtu;
      EditText etLocalMtu = ViewBindings.findChildViewById(rootView, id);
      if (etLocalMtu == null) {
        break missingId;
      }

      id = R.id.et_preshared_key;
      EditText etPresharedKey = ViewBindings.findChildViewById(rootView, id);
      if (etPresharedKey == null) {
        break missingId;
      }

      id = R.id.et_public_key;
      EditText etPublicKey = ViewBindings.findChildViewById(rootView, id);
      if (etPublicKey == null) {
        break missingId;
      }

      id = R.id.et_reserved1;
      EditText etReserved1 = ViewBindings.findChildViewById(rootView, id);
      if (etReserved1 == null) {
        break missingId;
      }

      return new ActivityServerWireguardBinding((ScrollView) rootView, etId, etLocalAddress,
          etLocalMtu, etPresharedKey, etPublicKey, etReserved1);
    }
    // Maps the id to its package:type/entry name, for example a message ending in id/et_local_mtu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
