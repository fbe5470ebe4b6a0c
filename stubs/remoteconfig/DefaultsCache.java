// Stand-in for Firebase Remote Config's defaults ConfigCacheClient (renamed): holds the current defaults container.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configs.ConfigDefaults;

import java.util.Collections;
import java.util.Map;

public class DefaultsCache {
    private volatile ConfigDefaults container;

    /** Replaces the stored defaults; the task answers the container once it is stored. */
    public Task<ConfigDefaults> put(ConfigDefaults container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    public Map<String, String> values() {
        ConfigDefaults current = container;
        return current == null ? Collections.<String, String>emptyMap() : current.toMap();
    }
}
