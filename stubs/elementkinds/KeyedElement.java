// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package elementkinds;

public interface KeyedElement extends elements.Element {
}
