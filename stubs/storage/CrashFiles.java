// Stand-in (plain declaration) for a Firebase Crashlytics internal class (renamed)
package storage;

public class CrashFiles {
    public java.io.File directory;
}
