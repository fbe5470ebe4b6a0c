// Stand-in (plain declaration) for a renamed Firebase Realtime Database internal (obfuscated name)
package c8;

public class j_2 {
    public void f(h query) {}
}
