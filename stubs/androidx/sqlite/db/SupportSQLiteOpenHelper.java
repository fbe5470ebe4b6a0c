// Stand-in (plain declaration) for the AndroidX SQLite class of that name (library not served)
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper {
    public static class Configuration {
    }
    public static interface Factory {
        SupportSQLiteOpenHelper create(Configuration config);
    }
}
