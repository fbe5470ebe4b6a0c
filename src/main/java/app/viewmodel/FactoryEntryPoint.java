package app.viewmodel;

/**
 * Entry point of the application component for the retained-component factory.
 */
public interface FactoryEntryPoint {
}
