// Stand-in (plain declaration) for a renamed Dagger internal (obfuscated name; DoubleCheck)
package x8;

public class a_2 {
    public static wg.a_2 a(Object provider) { return null; }
}
