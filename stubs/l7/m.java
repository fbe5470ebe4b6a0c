// Stand-in (plain declaration) for a renamed Firebase Crashlytics internal (obfuscated name)
package l7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class m {
    public Workers e;
    public Reports m;
    public TaskCompletionSource q;
    public static Task a(m controller) { return null; }
    public static class Workers { public m7.b_2 a; }
    public static class Reports { public Task f(m7.b_2 worker, String sessionId) { return null; } }
}
