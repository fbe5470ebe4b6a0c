// Stand-in (plain declaration) for WorkManager's Room-generated RawWorkInfoDao_Impl (WorkManager is not in pom.xml)
package androidx.work.impl.model;

import java.util.HashMap;

public class RawWorkInfoDao_Impl {
    public static Object a(RawWorkInfoDao_Impl dao, HashMap map) { return null; }
    public static Object b(RawWorkInfoDao_Impl dao, HashMap map) { return null; }
}
