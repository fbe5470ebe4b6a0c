// Stand-in (plain declaration) for a Compose runtime class (library not served)
package androidx.compose.runtime;

public class ComposerImpl {
    public static Object a(ComposerImpl composer, MovableContentStateReference reference) { return null; }
}
