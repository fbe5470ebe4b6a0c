// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package mi;

public class y0_2 {
    public x0_2 c;
    public y0_2(Object keySerializer, Object valueSerializer) {}
}
