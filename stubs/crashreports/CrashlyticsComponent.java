// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (renamed): the entry point FirebaseApp hands out; holds the core.
package crashreports;

import android.content.Context;

public class CrashlyticsComponent {
    public final CrashlyticsCore core;

    public CrashlyticsComponent(Context context) {
        this.core = new CrashlyticsCore(context);
    }
}
