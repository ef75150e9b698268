// Stand-in for AndroidX Room's InvalidationTracker: the state its refresh task reads.
package androidx.room;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InvalidationTracker {
    public RoomDatabase database;
    public final SafeIterableMap<Object, ObserverWrapper> observers = new SafeIterableMap<>();
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    /** Clears the invalidated flags; set once the tracking table exists. */
    public SupportSQLiteStatement cleanupStatement;

    public boolean isInitialized() {
        return cleanupStatement != null;
    }

    /**
     * A table observer, told the ids of the invalidated tables; which of them it watches is its
     * own affair.
     */
    public interface ObserverWrapper {
        void notifyByTableInvalidStatus(Set<Integer> invalidatedTableIds);
    }
}
