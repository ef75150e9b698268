// Stand-in for AndroidX Work's Data: a worker's input values by key.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public final class Data {
    public final Map<String, Object> values = new HashMap<>();
}
