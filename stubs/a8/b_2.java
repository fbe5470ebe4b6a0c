// Stand-in (plain declaration) for a renamed Firebase Realtime Database internal (obfuscated name)
package a8;

public class b_2 {
    public b_2 a(k path, i8.v_2 node) { return null; }
}
