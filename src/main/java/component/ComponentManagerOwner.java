package component;

/**
 * Owns a dependency component (the application's, an activity's or a fragment's) and hands it out.
 */
public interface ComponentManagerOwner {
    Object generatedComponent();
}
