package lookup;

import component.ComponentManagerOwner;

/**
 * Finds the component behind an owner (application, activity or fragment) as an entry point.
 */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static Object find(Class<?> entryPoint, Object owner) {
        if (owner instanceof ComponentManagerOwner) {
            return entryPoint.cast(((ComponentManagerOwner) owner).generatedComponent());
        }
        throw new IllegalStateException("Given component holder " + owner.getClass() + " does not implement ComponentManagerOwner");
    }
}
