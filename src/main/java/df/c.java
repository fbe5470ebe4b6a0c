package df;

/**
 * Provides instances of T; a binding of the dependency graph.
 */
public interface c<T> {
    T get();
}
