// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package types;

public class TypeRef {
}
