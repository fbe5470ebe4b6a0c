// Stand-in (plain declaration) for a renamed Firebase Realtime Database internal (obfuscated name)
package d8;

public interface h {
    Object d(a8.k path, Object obj, Object obj2);
}
