// Stand-in for Firebase Analytics (not served): keeps user properties and writes each event to logcat.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseAnalytics {

    private static final String TAG = "FA";
    private static volatile FirebaseAnalytics instance;

    private final Map<String, String> userProperties = new LinkedHashMap<>();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Map<String, String> properties;
        synchronized (userProperties) {
            properties = new LinkedHashMap<>(userProperties);
        }
        Log.v(TAG, "Logging event: " + name + ", params: " + params + ", user properties: " + properties);
    }

    /** A null value removes the property. */
    public void setUserProperty(String name, String value) {
        synchronized (userProperties) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }
    }
}
