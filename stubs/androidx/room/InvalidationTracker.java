// Stand-in for AndroidX Room's InvalidationTracker: the state its refresh task reads.
package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Set;

public final class InvalidationTracker {
    public RoomDatabase database;
    public final SafeIterableMap observers = new SafeIterableMap();
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    /** Clears the invalidated flags; set once the tracking table exists. */
    public SupportSQLiteStatement cleanupStatement;

    public boolean isInitialized() {
        return cleanupStatement != null;
    }

    // Stand-in for AndroidX Room's ObserverWrapper: a table observer, told the ids of the invalidated
    // tables; which of them it watches is its own affair.
    public static interface ObserverWrapper {
        void notifyByTableInvalidStatus(Set<Integer> invalidatedTableIds);
    }
}
