// Stand-in for a renamed library fold callback over keyed elements (origin unknown)
package counting;

import elements.ElementKey;

public interface FoldOperation {
    Object fold(ElementKey key, Object element, Object acc);
}
