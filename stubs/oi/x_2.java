// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package oi;

public class x_2 extends RuntimeException {
    public x_2(String message) { super(message); }
}
