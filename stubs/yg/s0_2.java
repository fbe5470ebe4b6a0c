// Stand-in (plain declaration) for a renamed Kotlin collections internal (obfuscated name)
package yg;

public class s0_2 {
    public static final java.util.List<java.lang.annotation.Annotation> b = null;
}
