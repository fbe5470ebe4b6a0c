// Stand-in (plain declaration) for a Firebase Crashlytics internal class (renamed)
package crash;

public class InitMarker {
    public storage.CrashFiles files;
    public String fileName;
}
