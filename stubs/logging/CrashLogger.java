// Stand-in (plain declaration) for the Firebase Crashlytics internal logger (renamed)
package logging;

public class CrashLogger {
    public static final CrashLogger instance = new CrashLogger();
    public void debug(String message, Throwable throwable) {}
    public void warn(String message, Throwable throwable) {}
}
