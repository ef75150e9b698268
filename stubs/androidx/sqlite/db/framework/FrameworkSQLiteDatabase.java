// Stand-in for AndroidX FrameworkSQLiteDatabase: a framework SQLiteDatabase behind the support API.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;

public final class FrameworkSQLiteDatabase {
    public final SQLiteDatabase database;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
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
