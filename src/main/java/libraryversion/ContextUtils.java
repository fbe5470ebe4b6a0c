package libraryversion;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context helpers of the dependency graph.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The application behind a context: the owner of the application component. */
    public static Object getComponent(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Application) {
                return current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    /** The fragment getContext fix is on unless the application turns it off; this one never does. */
    public static boolean isGetContextFixDisabled(Context context) {
        return false;
    }
}
