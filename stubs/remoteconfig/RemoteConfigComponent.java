// Stand-in for Firebase Remote Config's RemoteConfigComponent: hands out the default FirebaseRemoteConfig.
package remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds and reuses one instance; the real component keeps one per namespace.
 */
public class RemoteConfigComponent {
    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private FirebaseRemoteConfig defaultInstance;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseRemoteConfig defaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new FirebaseRemoteConfig(context, executor, new DefaultsCache());
        }
        return defaultInstance;
    }
}
