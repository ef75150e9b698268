// Stand-in for androidx.collection.SimpleArrayMap: a map whose field t is its size.
package o;

import java.util.HashMap;
import java.util.Map;

public class SimpleArrayMap<K, V> extends HashMap<K, V> {
    public int t;

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        t = size();
        return old;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        super.putAll(map);
        t = size();
    }

    @Override
    public V remove(Object key) {
        V old = super.remove(key);
        t = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        t = 0;
    }
}
