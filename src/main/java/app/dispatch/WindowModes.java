/*
 * Each static method writes one field of the given framework object in place and returns nothing,
 * so the change is seen only through that same object.
 */
package app.dispatch;

import android.content.res.Configuration;
import android.view.WindowManager;

/**
 * Static setters for configuration and window fields.
 */
public final class WindowModes {

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams attributes, int layoutInDisplayCutoutMode) {
        attributes.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
