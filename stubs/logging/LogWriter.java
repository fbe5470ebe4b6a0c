// Stand-in (plain declaration) for a Firebase Crashlytics internal class (renamed)
package logging;

public class LogWriter {
    public static LogWriter DEFAULT;
    public void verbose(String message) {}
    public void debug(String message, Throwable throwable) {}
    public void error(String message, Throwable throwable) {}
}
