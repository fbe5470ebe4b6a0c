// Stand-in (plain declaration) for a Firebase Crashlytics internal class (renamed)
package settings;

public class SettingsRequestCall {
    public String url;
    public logging.LogWriter logger;
    public static java.util.HashMap buildQueryParams(SettingsQuery query) { return null; }
    public static void applyHeaders(network.HttpRequest request, SettingsQuery query) {}
    public org.json.JSONObject parseResponse(Object response) { return null; }
}
