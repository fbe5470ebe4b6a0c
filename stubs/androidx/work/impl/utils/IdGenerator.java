// Stand-in (plain declaration) for a WorkManager class (library not served)
package androidx.work.impl.utils;

public class IdGenerator {
    public static Object b(IdGenerator generator) { return null; }
}
