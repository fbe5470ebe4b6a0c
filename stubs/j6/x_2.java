// Stand-in (plain declaration) for a renamed Firebase Crashlytics internal (obfuscated name)
package j6;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class x_2 implements Continuation {
    public x_2(l7.k callable, int kind) {}
    public Object then(Task task) { return null; }
}
