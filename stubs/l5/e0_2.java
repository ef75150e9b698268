// Stand-in for the Play-services SupportLifecycleFragmentImpl: a view-less
// fragment that keeps lifecycle callbacks by tag for its activity.
package l5;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

public class e0_2 extends Fragment {
    /** The fragment of each activity. */
    public static final WeakHashMap<Object, WeakReference<e0_2>> m0 = new WeakHashMap<>();

    /** isRemoving */
    public boolean C;

    private final HashMap<String, Object> callbacks = new HashMap<>();

    /** getCallbackOrNull */
    public Object c(Class<?> type, String tag) {
        return type.cast(callbacks.get(tag));
    }

    public void addCallback(String tag, Object callback) {
        callbacks.put(tag, callback);
    }
}
