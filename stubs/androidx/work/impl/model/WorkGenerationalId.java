// Stand-in (plain declaration) for a WorkManager class (library not served)
package androidx.work.impl.model;

public class WorkGenerationalId {
}
