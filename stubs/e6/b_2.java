// Stand-in (plain declaration) for a renamed Material Components internal (obfuscated name)
package e6;

public class b_2 implements d {
    public b_2(float adjustment, d other) {}
}
