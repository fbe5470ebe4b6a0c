// Stand-in for Firebase Crashlytics' KeyValueBuilder (renamed): collects custom keys for crash reports.
package crashreports;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashlyticsBuilder {
    public final CustomKeys customKeys = new CustomKeys();

    public void key(String key, String value) {
        customKeys.values.put(key, value);
    }

    public void key(String key, boolean value) {
        customKeys.values.put(key, Boolean.toString(value));
    }

    /** Stand-in for CustomKeysAndValues: the keys and values built so far. */
    public static class CustomKeys {
        public final Map<String, String> values = new LinkedHashMap<>();
    }
}
