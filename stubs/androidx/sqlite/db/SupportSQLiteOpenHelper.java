// Stand-in for AndroidX SupportSQLiteOpenHelper: wraps a framework SQLiteOpenHelper.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class SupportSQLiteOpenHelper {
    public SQLiteOpenHelper helper;

    public FrameworkSQLiteDatabase getWritableDatabase() {
        // A new wrapper on each call, unlike AndroidX, which reuses one per database.
        return new FrameworkSQLiteDatabase(helper.getWritableDatabase());
    }
}
