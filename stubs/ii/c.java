// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package ii;

public class c<T> {
}
