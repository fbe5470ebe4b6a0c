// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package mi;

public class r1_2<T> {
}
