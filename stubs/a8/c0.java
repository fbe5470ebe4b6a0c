// Stand-in (plain declaration) for a renamed Firebase Realtime Database internal (obfuscated name)
package a8;

public class c0 {
    public d0 e;
    public static f8.k g(f8.k key) { return null; }
    public void h(f8.k key) {}
}
