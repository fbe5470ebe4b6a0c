package r9;

import android.app.Application;
import android.content.Context;

import libraryversion.ContextUtils;

/**
 * Context helpers under the short names some callers use.
 */
public final class d {
    private d() {
    }

    public static Application s(Context context) {
        return (Application) ContextUtils.getComponent(context);
    }

    public static boolean A(Context context) {
        return ContextUtils.isGetContextFixDisabled(context);
    }
}
