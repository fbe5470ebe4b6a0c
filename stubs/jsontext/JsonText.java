// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package jsontext;

public class JsonText {
    public static void appendString(StringBuilder builder, String value) {}
}
