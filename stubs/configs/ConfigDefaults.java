// Stand-in for Firebase Remote Config's ConfigContainer (renamed): an immutable set of config values.
package configs;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ConfigDefaults {
    private final JSONObject configs;

    private ConfigDefaults(JSONObject configs) {
        this.configs = configs;
    }

    public static Builder builder() {
        return new Builder();
    }

    public JSONObject getConfigs() {
        return configs;
    }

    /** The values as strings, key by key. */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = configs.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, configs.optString(key));
        }
        return map;
    }

    public static class Builder {
        public JSONObject configs = new JSONObject();

        public ConfigDefaults build() throws JSONException {
            // A copy, so later changes to the builder's object do not reach the container.
            return new ConfigDefaults(new JSONObject(configs.toString()));
        }
    }
}
