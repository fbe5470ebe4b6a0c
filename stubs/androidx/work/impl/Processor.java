// Stand-in (plain declaration) for a WorkManager class (library not served)
package androidx.work.impl;

public class Processor {
    public static void c(Processor target, u6.q_2 future, WorkerWrapper wrapper) {}
}
