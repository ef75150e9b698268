// Stand-in for AndroidX Room's InvalidationTracker: the state its refresh task reads.
package invalidation;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.SqliteStatement;

public final class TableTracker {
    public RoomDatabase database;
    public final ObserverMap observers = new ObserverMap();
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    /** Clears the invalidated flags; set once the tracking table exists. */
    public SqliteStatement cleanupStatement;

    public boolean isInitialized() {
        return cleanupStatement != null;
    }
}
