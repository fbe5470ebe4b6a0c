// Stand-in (plain declaration) for a renamed kotlinx-coroutines type (obfuscated name; a CoroutineScope)
package xh;

public interface c0 {
}
