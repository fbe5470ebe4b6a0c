// Stand-in (plain declaration) for a Firebase Crashlytics internal class (renamed)
package logging;

public interface NativeCrashSupport {
    boolean hasCrashData(String sessionId);
}
