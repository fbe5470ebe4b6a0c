package app.viewmodel;

/**
 * Builds the application component when it is first asked for.
 */
public interface ComponentSupplier {
    Object get();
}
