// Stand-in (plain declaration) for a Firebase Crashlytics internal class (renamed)
package crash;

public class SessionStore {
    public java.util.NavigableSet openSessionIds() { return null; }
}
