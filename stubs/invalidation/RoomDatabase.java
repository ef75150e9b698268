// Stand-in for AndroidX Room's RoomDatabase: the open helper, its close lock and the WAL flag.
package invalidation;

import android.database.Cursor;

import com.google.android.gms.internal.measurement.l3_2;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import sqlite.SqliteOpenHelper;

public final class RoomDatabase {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public SqliteOpenHelper openHelper;
    public boolean writeAheadLogging;

    public Cursor query(l3_2 query) {
        return openHelper.getWritableDatabase().database.rawQuery((String) query.t, null);
    }
}
