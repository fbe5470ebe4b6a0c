// Stand-in (plain declaration) for a renamed Firebase Realtime Database internal (obfuscated name)
package a8;

public class d0 {
    public void a(f8.k key) {}
}
