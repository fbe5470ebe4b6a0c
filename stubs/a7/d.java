// Stand-in (plain declaration) for a renamed Firebase analytics-connector internal (obfuscated name)
package a7;

public interface d {
    Object f(String origin, b_2 listener);
}
