// Stand-in for a renamed library registry of keyed elements (origin unknown)
package counting;

import elements.ElementKey;

public interface ElementRegistry {
    // The element registered under key, or null.
    Object find(ElementKey key);
}
