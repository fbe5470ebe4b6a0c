package com.bumptech.glide;

import android.content.SharedPreferences;

import utils.PreferencesKt;

/** Host class of a merged helper: stores one preference value and applies. */
public final class d {

    private d() {
    }

    public static void K(SharedPreferences preferences, String key, Object value) {
        PreferencesKt.putValue(preferences, key, value);
    }
}
