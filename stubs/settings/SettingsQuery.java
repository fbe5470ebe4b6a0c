// Stand-in (plain declaration) for a Firebase Crashlytics internal class (renamed)
package settings;

public class SettingsQuery {
}
