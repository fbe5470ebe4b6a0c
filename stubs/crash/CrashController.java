// Stand-in (plain declaration) for a Firebase Crashlytics internal class (renamed)
package crash;

public class CrashController {
    public crash.SessionStore sessions;
}
