/*
 * Builds an activity's component lazily on first request and returns that same instance
 * afterwards. The application must be a GeneratedComponentManager whose component is an
 * AppComponentImpl.
 */
package managers;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import app.core.AppComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import core.ActivityComponentImpl;
import utils.Preconditions;

/**
 * Creates an activity's component once, from the application's component.
 */
public final class ActivityComponentHolder implements GeneratedComponentManager {
    public final RetainedComponentHolder retainedHolder;
    private final Activity activity;
    private final Object lock = new Object();
    /**
     * Volatile, so the unlocked read sees a fully built component.
     */
    private volatile Object component;

    public ActivityComponentHolder(Activity activity) {
        this.activity = activity;
        // The activity must be a ComponentActivity, or this cast throws ClassCastException.
        this.retainedHolder = new RetainedComponentHolder((ComponentActivity) activity);
    }

    @Override
    public Object generatedComponent() {
        // The unlocked check keeps later calls cheap, and the second check inside the lock stops
        // two threads from both building a component.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // Rejects an application that is not a GeneratedComponentManager before the
                    // cast below, with a message naming it.
                    Preconditions.checkState(activity.getApplication() instanceof GeneratedComponentManager,
                            "Hilt Activity must be attached to an @HiltAndroidApp Application. Found: " + activity.getApplication());
                    AppComponentImpl app = (AppComponentImpl) ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
                    component = new ActivityComponentImpl(app, activity);
                }
            }
        }
        return component;
    }
}
