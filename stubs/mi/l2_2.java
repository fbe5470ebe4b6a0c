// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package mi;

public class l2_2 {
    public static final Object a = null;
}
