// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package app.serialization.json;

public class JsonMap {
    public static final Object Companion = null;
}
