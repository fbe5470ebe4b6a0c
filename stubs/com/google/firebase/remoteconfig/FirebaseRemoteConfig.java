// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served): values from a local source over the XML defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import remoteconfig.DefaultsCache;
import s9.k;
import s9.l;

/**
 * Gets answer the activated value of a key, then the default put into {@link #defaultsCache}, then the
 * type's zero value. A fetch reads a JSON object of key/value pairs from the file named by the system
 * property {@value #SOURCE_PROPERTY} (or the environment variable {@value #SOURCE_ENV}); without one,
 * the fetch finds nothing and the defaults stay in force. Activated values are kept in a file, so they
 * outlive the process as Firebase's do.
 */
public class FirebaseRemoteConfig {
    public static final String SOURCE_PROPERTY = "remote.config.source";
    public static final String SOURCE_ENV = "REMOTE_CONFIG_SOURCE";
    private static final String TAG = "FirebaseRemoteConfig";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final Context context;
    public final Executor executor;
    public final DefaultsCache defaultsCache;

    private volatile l settings = new l(new k());
    private final Map<String, String> activated = new HashMap<>();
    private Map<String, String> fetched;
    private long lastFetchMillis;

    public FirebaseRemoteConfig(Context context, Executor executor, DefaultsCache defaultsCache) {
        this.context = context;
        this.executor = executor;
        this.defaultsCache = defaultsCache;
        activated.putAll(readJson(activatedFile()));
    }

    public void setConfigSettings(l settings) {
        this.settings = settings;
    }

    /** Fetches (unless the last fetch is younger than the minimum interval) and activates; true when values changed. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            fetch();
            return activate();
        });
    }

    private synchronized void fetch() throws IOException, JSONException {
        long now = System.currentTimeMillis();
        if (fetched != null && now - lastFetchMillis < settings.minimumFetchIntervalInSeconds * 1000L) {
            return;
        }
        String source = System.getProperty(SOURCE_PROPERTY);
        if (source == null || source.isEmpty()) {
            source = System.getenv(SOURCE_ENV);
        }
        if (source == null || source.isEmpty()) {
            Log.i(TAG, "No remote config source is set; the defaults stay in force.");
            fetched = new HashMap<>(activated);
        } else {
            fetched = parse(new String(Files.readAllBytes(new File(source).toPath()), StandardCharsets.UTF_8));
        }
        lastFetchMillis = now;
    }

    private synchronized boolean activate() throws IOException {
        if (fetched == null || fetched.equals(activated)) {
            return false;
        }
        activated.clear();
        activated.putAll(fetched);
        Files.write(activatedFile().toPath(), new JSONObject(activated).toString().getBytes(StandardCharsets.UTF_8));
        return true;
    }

    private synchronized String value(String key) {
        String value = activated.get(key);
        return value != null ? value : defaultsCache.values().get(key);
    }

    public String getString(String key) {
        String value = value(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        if (value != null) {
            if (TRUE.matcher(value).matches()) return true;
            if (FALSE.matcher(value).matches()) return false;
            Log.w(TAG, "Value of \"" + key + "\" is not a boolean: " + value);
        }
        return false;
    }

    public long getLong(String key) {
        String value = value(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                Log.w(TAG, "Value of \"" + key + "\" is not a long: " + value);
            }
        }
        return 0L;
    }

    public double getDouble(String key) {
        String value = value(key);
        if (value != null) {
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                Log.w(TAG, "Value of \"" + key + "\" is not a double: " + value);
            }
        }
        return 0.0;
    }

    private File activatedFile() {
        return new File(context.getFilesDir(), "frc_activated.json");
    }

    private static Map<String, String> readJson(File file) {
        if (!file.isFile()) {
            return new HashMap<>();
        }
        try {
            return parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Log.w(TAG, "Could not read the activated configs.", e);
            return new HashMap<>();
        }
    }

    private static Map<String, String> parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.get(key).toString());
        }
        return map;
    }
}
