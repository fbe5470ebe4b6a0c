// Stand-in (plain declaration) for a SavedState 1.3 serialization class (not in the served 1.2.1)
package androidx.savedstate.serialization;

public class SavedStateConfig_androidKt {
    public static Object a(java.util.List<?> list) { return null; }
}
