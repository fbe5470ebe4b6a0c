// Stand-in (plain declaration) for a renamed Material Components internal (obfuscated name)
package e6;

public interface d {
}
