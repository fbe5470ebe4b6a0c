// Stand-in for Firebase Crashlytics' SettingsJsonTransform (renamed)
package settings;

import common.TransformContext;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsJsonTransform {
    Settings buildFromJson(TransformContext context, JSONObject json) throws JSONException;
}
