// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package registry;

public class RegistryRecord {
    public static Object create(Object value) { return null; }
}
