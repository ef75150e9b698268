// Stand-in for AndroidX FrameworkSQLiteDatabase: a framework SQLiteDatabase behind the support API.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class SqliteDatabaseWrapper {
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
