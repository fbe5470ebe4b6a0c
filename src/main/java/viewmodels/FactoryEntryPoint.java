package viewmodels;

/**
 * Entry point of an activity component for its view-model factory.
 */
public interface FactoryEntryPoint {
}
