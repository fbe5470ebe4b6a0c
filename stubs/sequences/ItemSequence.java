// Stand-in (plain declaration) for a renamed Kotlin sequence class (obfuscated name)
package sequences;

public class ItemSequence {
    public java.util.Iterator<Object> iterator() { return null; }
}
