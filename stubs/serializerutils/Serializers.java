// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package serializerutils;

public class Serializers {
    public static Object wrap(Object serializer) { return null; }
}
