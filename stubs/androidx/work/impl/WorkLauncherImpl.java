// Stand-in (plain declaration) for a WorkManager class (library not served)
package androidx.work.impl;

public class WorkLauncherImpl {
    public static void a(WorkLauncherImpl target, StartStopToken token, androidx.work.WorkerParameters.RuntimeExtras extras) {}
}
