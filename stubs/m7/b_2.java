// Stand-in (plain declaration) for a renamed Firebase Crashlytics internal (obfuscated name)
package m7;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class b_2 {
    public Executor b;
    public Object c;
    public Task d;
}
