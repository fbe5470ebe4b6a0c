// Stand-in (plain declaration) for a renamed javax.inject Provider (obfuscated name)
package wg;

public interface a_2 {
}
