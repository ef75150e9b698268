// Stand-in for AndroidX SafeIterableMap of Room's table observers.
package androidx.arch.core.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SafeIterableMap implements Iterable<Map.Entry<Object, Object>> {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return entries.entrySet().iterator();
    }
}
