// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package typechecks;

public class TypeChecks {
    public static boolean isWrappable(types.TypeRef type) { return false; }
}
