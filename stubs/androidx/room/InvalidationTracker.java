// Stand-in (plain declaration) for a Room class (library not served)
package androidx.room;

public class InvalidationTracker {
    public static void a(InvalidationTracker tracker) {}
}
