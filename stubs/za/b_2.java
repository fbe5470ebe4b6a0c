// Stand-in (plain declaration) for a renamed library internal class (obfuscated name), a key part of values.TrioKey
package za;

public class b_2 {
}
