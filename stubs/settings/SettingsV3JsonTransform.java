// Stand-in for Firebase Crashlytics' SettingsV3JsonTransform (renamed)
package settings;

import common.TransformContext;

import org.json.JSONObject;

public class SettingsV3JsonTransform implements SettingsJsonTransform {

    /**
     * Ignores the JSON, unlike the real transform, which parses it.
     */
    @Override
    public Settings buildFromJson(TransformContext context, JSONObject json) {
        return new Settings();
    }
}
