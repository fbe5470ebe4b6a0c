// Stand-in (plain declaration) for a renamed kotlinx-coroutines type (obfuscated name; a Job)
package xh;

public interface k1_2 {
}
