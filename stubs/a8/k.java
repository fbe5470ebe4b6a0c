// Stand-in (plain declaration) for a renamed Firebase Realtime Database internal (obfuscated name)
package a8;

public class k {
    public k d(k path) { return null; }
    public boolean isEmpty() { return false; }
}
