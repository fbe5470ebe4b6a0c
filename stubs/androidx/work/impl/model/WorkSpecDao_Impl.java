// Stand-in (plain declaration) for WorkManager's Room-generated WorkSpecDao_Impl (WorkManager is not in pom.xml)
package androidx.work.impl.model;

import java.util.HashMap;

public class WorkSpecDao_Impl {
    public static Object a(WorkSpecDao_Impl dao, HashMap map) { return null; }
    public static Object b(WorkSpecDao_Impl dao, HashMap map) { return null; }
}
