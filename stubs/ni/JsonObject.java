// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package ni;

public class x_2 {
    public x_2(java.util.Map<String, k> content) {}
}
