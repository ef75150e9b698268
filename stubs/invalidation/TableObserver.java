// Stand-in for AndroidX Room's ObserverWrapper: a table observer, told the ids of the invalidated
// tables; which of them it watches is its own affair.
package invalidation;

import java.util.Set;

public interface TableObserver {
    void notifyByTableInvalidStatus(Set<Integer> invalidatedTableIds);
}
