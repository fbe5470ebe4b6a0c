// Stand-in (plain declaration) for a Compose runtime class (library not served)
package androidx.compose.runtime;

import androidx.collection.MutableScatterSet;

public class Recomposer {
    public static Object b(MutableScatterSet<Object> values, ControlledComposition composition) { return null; }
}
