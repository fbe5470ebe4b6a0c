// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package ni;

public class m {
    public static final Object a = null;
}
