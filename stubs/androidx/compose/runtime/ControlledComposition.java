// Stand-in (plain declaration) for a Compose runtime class (library not served)
package androidx.compose.runtime;

public interface ControlledComposition {
}
