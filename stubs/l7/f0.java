// Stand-in (plain declaration) for a renamed Firebase Crashlytics internal (obfuscated name)
package l7;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.TimeoutException;

public class f0 {
    public static Object a(Task task) throws InterruptedException, TimeoutException { return null; }
}
