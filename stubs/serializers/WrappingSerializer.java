// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package serializers;

public class WrappingSerializer {
    public WrappingSerializer(types.TypeRef type) {}
}
