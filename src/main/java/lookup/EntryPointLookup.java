package lookup;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Finds the component behind an owner (application, activity or fragment) as an entry point.
 */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static Object find(Class<?> entryPoint, Object owner) {
        if (owner instanceof GeneratedComponentManager) {
            return entryPoint.cast(((GeneratedComponentManager) owner).generatedComponent());
        }
        throw new IllegalStateException("Given component holder " + owner.getClass() + " does not implement GeneratedComponentManager");
    }
}
