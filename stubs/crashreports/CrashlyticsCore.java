// Stand-in for Firebase Crashlytics' CrashlyticsCore (renamed): collection switch, background worker and custom keys (kept in a file).
package crashreports;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class CrashlyticsCore {
    public final DataCollectionArbiter collectionArbiter;
    public final CrashlyticsWorker worker = new CrashlyticsWorker();
    private final File keysFile;
    private final Map<String, String> customKeys = new HashMap<>();

    public CrashlyticsCore(Context context) {
        this.collectionArbiter = new DataCollectionArbiter(context);
        this.keysFile = new File(new File(context.getFilesDir(), ".crashlytics"), "keys.json");
    }

    /** Adds the keys to those attached to crash reports and writes the whole set to disk. */
    public synchronized void setCustomKeys(Map<String, String> keys) {
        customKeys.putAll(keys);
        try {
            Files.createDirectories(keysFile.getParentFile().toPath());
            Files.write(keysFile.toPath(), new JSONObject(customKeys).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not write the custom keys.", e);
        }
    }

    public synchronized Map<String, String> getCustomKeys() {
        return new HashMap<>(customKeys);
    }
}
