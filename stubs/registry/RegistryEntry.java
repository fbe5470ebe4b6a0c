// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package registry;

public class RegistryEntry {
    public Object getValue() { return null; }
}
