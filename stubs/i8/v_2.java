// Stand-in (plain declaration) for a renamed Firebase Realtime Database internal (obfuscated name)
package i8;

public interface v_2 {
}
