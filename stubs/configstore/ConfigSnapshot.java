// Stand-in (plain declaration) for a Firebase Remote Config internal class (renamed)
package configstore;

public class ConfigSnapshot {
    public static ConfigSnapshot fromJson(org.json.JSONObject json) { return null; }
}
