// Stand-in for androidx.collection.SimpleArrayMap: a map whose field mSize is its size.
package androidx.collection;

import java.util.HashMap;

public class SimpleArrayMap<K, V> extends HashMap<K, V> {
    public int mSize;

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        mSize = size();
        return old;
    }
}
