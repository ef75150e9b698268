// Stand-in for AndroidX SupportSQLiteOpenHelper: wraps a framework SQLiteOpenHelper.
package sqlite;

import android.database.sqlite.SQLiteOpenHelper;

public final class SqliteOpenHelper {
    public final SQLiteOpenHelper helper;

    public SqliteOpenHelper(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SqliteDatabaseWrapper getWritableDatabase() {
        return new SqliteDatabaseWrapper(helper.getWritableDatabase());
    }
}
