// Stand-in (plain declaration) for a WorkManager class (library not served)
package androidx.work.multiprocess;

public class RemoteWorkManagerClient {
    public static void b(RemoteWorkManagerClient client) {}
}
