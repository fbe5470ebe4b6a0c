// Stand-in (plain declaration) for a renamed library interface (obfuscated name; no member of it is called)
package g5;

public interface b_2 {
}
