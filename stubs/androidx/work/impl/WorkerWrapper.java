// Stand-in (plain declaration) for a WorkManager class (library not served)
package androidx.work.impl;

public class WorkerWrapper {
}
