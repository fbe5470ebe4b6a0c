// Stand-in (plain declaration) for a Room class (library not served)
package androidx.room;

public class QueryInterceptorDatabase {
    public static void j(QueryInterceptorDatabase target, String sql, Object[] args) {}
    public static void g(QueryInterceptorDatabase target, String sql, java.util.List args) {}
}
