// Stand-in for Firebase Crashlytics' DefaultSettingsJsonTransform (renamed)
package settings;

import common.TransformContext;

import org.json.JSONObject;

public class DefaultSettingsJsonTransform implements SettingsJsonTransform {

    /**
     * Ignores the JSON, unlike the real transform, which parses settings from it.
     */
    @Override
    public Settings buildFromJson(TransformContext context, JSONObject json) {
        return new Settings();
    }
}
