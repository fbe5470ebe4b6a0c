// Stand-in for Firebase Crashlytics' DataCollectionArbiter (renamed): whether crash data may be collected, saved in preferences.
package crashreports;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

public class DataCollectionArbiter {
    static final String PREFS_NAME = "com.google.firebase.crashlytics";
    static final String ENABLED_KEY = "firebase_crashlytics_collection_enabled";

    public final SharedPreferences preferences;
    public final Object lock = new Object();
    /** True when the value came from the manifest rather than from the app. */
    public boolean manifestOverride;
    /** The app's choice; null means "follow Firebase's data collection default". */
    public Boolean collectionEnabled;
    public boolean taskResolved;
    public TaskCompletionSource<Void> enabledTask = new TaskCompletionSource<>();

    public DataCollectionArbiter(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (preferences.contains(ENABLED_KEY)) {
            collectionEnabled = preferences.getBoolean(ENABLED_KEY, true);
        }
        synchronized (lock) {
            if (isCollectionEnabled()) {
                enabledTask.trySetResult(null);
                taskResolved = true;
            }
        }
    }

    public synchronized boolean isCollectionEnabled() {
        return collectionEnabled != null ? collectionEnabled : true;
    }
}
