// Stand-in (plain declaration) for a WorkManager class (library not served)
package androidx.work;

public class WorkerParameters {
    public static class RuntimeExtras {
    }
}
