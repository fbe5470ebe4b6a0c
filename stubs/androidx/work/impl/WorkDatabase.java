// Stand-in (plain declaration) for a WorkManager class (library not served)
package androidx.work.impl;

public class WorkDatabase {
    public static class Companion {
        public androidx.sqlite.db.SupportSQLiteOpenHelper a(android.content.Context context, androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration config) { return null; }
    }
}
