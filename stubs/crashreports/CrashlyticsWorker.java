// Stand-in for Firebase Crashlytics' CrashlyticsWorker (renamed): one background queue for Crashlytics work.
package crashreports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashlyticsWorker {
    public final ExecutorService queue = Executors.newSingleThreadExecutor();
}
