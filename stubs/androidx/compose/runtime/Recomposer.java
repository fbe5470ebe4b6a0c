// Stand-in (plain declaration) for a Compose runtime class (library not served)
package androidx.compose.runtime;

import androidx.collection.MutableScatterSet;

public class Recomposer {
    public static Object b(MutableScatterSet<Object> values, ControlledComposition composition) { return null; }
    public static Object c(Recomposer recomposer, Throwable cause, Throwable other) { return null; }
    public static Object f(ControlledComposition composition, MutableScatterSet<Object> values, Object value) { return null; }
}
