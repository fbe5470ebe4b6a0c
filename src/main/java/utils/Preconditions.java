package utils;

/**
 * Precondition checks of the dependency graph.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
