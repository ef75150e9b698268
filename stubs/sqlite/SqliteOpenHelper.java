// Stand-in for AndroidX SupportSQLiteOpenHelper: wraps a framework SQLiteOpenHelper.
package sqlite;

import android.database.sqlite.SQLiteOpenHelper;

public final class SqliteOpenHelper {
    public SQLiteOpenHelper helper;

    public SqliteDatabaseWrapper getWritableDatabase() {
        return new SqliteDatabaseWrapper(helper.getWritableDatabase());
    }
}
