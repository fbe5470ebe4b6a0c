// Stand-in for Firebase Crashlytics' Settings (renamed; not the app's settings.PrefsStore)
package settings;

public class Settings {
}
