// Stand-in (plain declaration) for Compose runtime's CompositionScopedCoroutineScopeCanceller (Compose is not in pom.xml)
package androidx.compose.runtime;

public final class CompositionScopedCoroutineScopeCanceller {
    public CompositionScopedCoroutineScopeCanceller(xh.c0 coroutineScope) {}
}
