/*
 * Checks, against a real in-memory SQLite log table, that running the tracker's refresh task hands
 * observers the ids of rows flagged invalidated and then clears those flags. The test wires a
 * RoomDatabase, its open helper and a compiled cleanup statement into the tracker by hand,
 * registers a set-collecting observer, and runs the task twice with the pending flag raised each
 * time. The second run finds nothing left to report.
 */
package com.dalladex.fightphotoeditor;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.activity.DeferredTask;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import androidx.room.RoomDatabase;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The invalidation run in the tree (DeferredTask kind 7): the tables marked invalidated reach each observer. */
@RunWith(RobolectricTestRunner.class)
public class InvalidationTrackerTest {
    @Test
    public void invalidatedTablesReachTheRegisteredObserverAndAreCleared() {
        // A null database name makes SQLiteOpenHelper open an in-memory database, so each run
        // starts from this log alone: table 3 flagged, table 5 not.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER)");
                db.execSQL("INSERT INTO room_table_modification_log VALUES (3, 1), (5, 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        InvalidationTracker tracker = new InvalidationTracker();
        tracker.database = new RoomDatabase();
        tracker.database.openHelper = new SupportSQLiteOpenHelper();
        tracker.database.openHelper.helper = helper;
        tracker.cleanupStatement = new SupportSQLiteStatement();
        // The cleanup statement is compiled on the same helper's database, so the UPDATE it runs
        // clears the very rows the refresh has just read.
        tracker.cleanupStatement.statement = helper.getWritableDatabase().compileStatement(
                "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        Set<Integer> told = new HashSet<>();
        // The observer is the set's addAll, so told ends up as the union of every id set passed to
        // it during a run.
        tracker.observers.putIfAbsent("observer", told::addAll);

        tracker.pendingRefresh.set(true);
        new DeferredTask(7, tracker).run();
        assertEquals(Collections.singleton(3), told);

        // After the first run the cleanup UPDATE has set row 3 back to 0, so with no row flagged
        // the observer must collect nothing this time.
        told.clear();
        tracker.pendingRefresh.set(true);
        new DeferredTask(7, tracker).run();
        assertEquals(Collections.emptySet(), told);
    }
}
