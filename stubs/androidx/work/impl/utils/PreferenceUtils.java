// Stand-in (plain declaration) for a WorkManager class (library not served)
package androidx.work.impl.utils;

public class PreferenceUtils {
    public static Object a(Long value) { return null; }
}
