// Stand-in (plain declaration) for a WorkManager class (library not served)
package androidx.work;

public class ListenableFutureKt {
    public static void e(xh.k1_2 job) {}
}
