package lookup;

/**
 * The entry-point lookup under the name ViewModelFactory uses.
 */
public final class ComponentLookup {
    private ComponentLookup() {
    }

    public static Object entryPoint(Class<?> entryPoint, Object owner) {
        return EntryPointLookup.find(entryPoint, owner);
    }
}
