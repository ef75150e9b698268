// Stand-in for AndroidX Room's RoomDatabase: the open helper, its close lock and the WAL flag.
package androidx.room;

import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class RoomDatabase {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public SupportSQLiteOpenHelper openHelper;
    public boolean writeAheadLogging;

    public Cursor query(SimpleSQLiteQuery query) {
        return openHelper.getWritableDatabase().database.rawQuery(query.getSql(), null);
    }
}
