/*
 * Casts the component that ContextUtils finds for a context to Application; if it is of another
 * type, the cast throws ClassCastException.
 */
package r9;

import android.app.Application;
import android.content.Context;

import libraryversion.ContextUtils;

/**
 * The application behind a context, typed.
 */
public final class Contexts {
    private Contexts() {
    }

    public static Application getApplication(Context context) {
        return (Application) ContextUtils.getComponent(context);
    }
}
