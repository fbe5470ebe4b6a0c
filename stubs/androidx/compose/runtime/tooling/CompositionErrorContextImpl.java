// Stand-in (plain declaration) for a Compose runtime class (library not served)
package androidx.compose.runtime.tooling;

public class CompositionErrorContextImpl {
    public static Object a(CompositionErrorContextImpl context, Object value) { return null; }
}
