// Stand-in (plain declaration) for a Firebase Crashlytics internal class (renamed)
package crash;

public class CrashCore {
    public InitMarker initMarker;
    public Object nativeCrashSupport;
    public crash.CrashController controller;
}
