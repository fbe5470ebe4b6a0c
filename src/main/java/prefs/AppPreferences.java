package prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import utils.PreferencesKt;

/**
 * The app's settings, kept in the SharedPreferences it is built with (the "VPN" file). Callers use it
 * under several names: the file itself is {@link #getSharedPreferences()}, {@link #getPreferences()} and
 * {@link #getPrefs()}; the premium flag is read as premium, subscribed, ad-free and so on. Written in
 * Java so Kotlin callers can read each getter both as a property and as a call.
 */
public class AppPreferences {

    private static final String KEY_PREMIUM = "Premium";
    private static final String KEY_LANGUAGE = "AppLanguage";
    private static final String KEY_ACTIVE_SERVER = "ActiveServer";
    private static final String KEY_ALLOWED_VPN_APPS = "AllowedVpnApps";
    private static final String KEY_ADS_PROVIDER = "adsProvider";
    private static final String KEY_SUPPORT_ENABLED = "SupportEnabled";
    private static final String KEY_ACCESS_TOKEN = "accessToken";
    private static final String KEY_REFRESH_TOKEN = "refreshToken";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_USER_EMAIL = "userEmail";

    private final SharedPreferences sharedPreferences;

    public AppPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    public SharedPreferences getPrefs() {
        return sharedPreferences;
    }

    /** Stores a String, Boolean, Int or Long under the key and applies. */
    public void putValue(String key, Object value) {
        PreferencesKt.putValue(sharedPreferences, key, value);
    }

    // Premium (subscription) status; written when the billing state changes.

    public boolean isPremium() {
        return sharedPreferences.getBoolean(KEY_PREMIUM, false);
    }

    public void setPremium(boolean premium) {
        putValue(KEY_PREMIUM, premium);
    }

    public boolean isSubscribed() {
        return isPremium();
    }

    public boolean hasPremium() {
        return isPremium();
    }

    public boolean hasSubscription() {
        return isPremium();
    }

    /** Premium users are shown no ads. */
    public boolean isAdFree() {
        return isPremium();
    }

    /**
     * The value AnalyticsFirebase publishes as its "premium" user property: its one caller
     * (DependencyProvider, AnalyticsFirebase binding) passes it in as isPremium.
     */
    public boolean isAnalyticsEnabled() {
        return isPremium();
    }

    // Language code chosen by the user or at first start ("en", "ru", ...); empty until then.

    public String getLanguage() {
        return sharedPreferences.getString(KEY_LANGUAGE, "");
    }

    public String getAppLanguage() {
        return getLanguage();
    }

    public String currentLanguageCode() {
        return getLanguage();
    }

    // Id of the server the user connects to; empty when none is chosen.

    public String getActiveServerId() {
        return sharedPreferences.getString(KEY_ACTIVE_SERVER, "");
    }

    public String selectedServerId() {
        return getActiveServerId();
    }

    /** Package names chosen for the per-app VPN, saved as a JSON list; empty when none are saved. */
    public List<String> allowedVpnApps() {
        String json = sharedPreferences.getString(KEY_ALLOWED_VPN_APPS, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<String> apps = new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
        return apps != null ? apps : new ArrayList<>();
    }

    public Set<String> getPerAppProxySet() {
        return new LinkedHashSet<>(allowedVpnApps());
    }

    /** Ad network named by remote config ("admob", "easy", "inmobi", "yandex"); empty when unset. */
    public String getAdNetwork() {
        return sharedPreferences.getString(KEY_ADS_PROVIDER, "");
    }

    public boolean isSupportEnabled() {
        return sharedPreferences.getBoolean(KEY_SUPPORT_ENABLED, false);
    }

    // Account of the signed-in user.

    public String getAccessToken() {
        return sharedPreferences.getString(KEY_ACCESS_TOKEN, "");
    }

    public void setAccessToken(String accessToken) {
        putValue(KEY_ACCESS_TOKEN, accessToken);
    }

    public String getRefreshToken() {
        return sharedPreferences.getString(KEY_REFRESH_TOKEN, "");
    }

    public void setRefreshToken(String refreshToken) {
        putValue(KEY_REFRESH_TOKEN, refreshToken);
    }

    public String getUserName() {
        return sharedPreferences.getString(KEY_USER_NAME, "");
    }

    public void setUserName(String userName) {
        putValue(KEY_USER_NAME, userName);
    }

    public String getUserEmail() {
        return sharedPreferences.getString(KEY_USER_EMAIL, "");
    }

    public void setUserEmail(String userEmail) {
        putValue(KEY_USER_EMAIL, userEmail);
    }
}
