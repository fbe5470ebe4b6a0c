// Stand-in (plain declaration) for a Compose runtime class (library not served)
package androidx.compose.runtime.changelist;

public class Operations {
    public static Object a(Operations operations, String prefix, Object value) { return null; }
}
