// Stand-in (plain declaration) for a WorkManager class (library not served)
package androidx.work.impl;

import androidx.work.Configuration;
import androidx.work.impl.model.WorkGenerationalId;

public class Schedulers {
    public static void b(java.util.List<?> schedulers, WorkGenerationalId id, Configuration configuration, WorkDatabase database) {}
}
