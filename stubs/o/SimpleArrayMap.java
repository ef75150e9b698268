// Stand-in for androidx.collection.SimpleArrayMap: a map whose field t is its size.
package o;

import java.util.HashMap;

public class SimpleArrayMap<K, V> extends HashMap<K, V> {
    public int t;

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        t = size();
        return old;
    }
}
