// Stand-in (plain declaration) for a Firebase Crashlytics internal class (renamed)
package threading;

public class WorkerThreads {
    public static void checkBackgroundThread() {}
    public static class Companion {
        public static void checkThread(BlockingThreadCheck check, BlockingThreadMessage message) {}
    }
    public static Companion Companion;
}
