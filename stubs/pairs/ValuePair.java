// Stand-in (plain declaration) for a renamed map-entry type (obfuscated name)
package pairs;

public interface ValuePair {
    String getKey();
    String getValue();
}
