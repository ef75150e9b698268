// Stand-in for the Play-services SupportLifecycleFragmentImpl: a view-less fragment that keeps
// lifecycle callbacks by tag for its activity.
package com.google.android.gms.common.api.internal;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

public class SupportLifecycleFragmentImpl extends Fragment {
    /** The fragment of each activity. */
    public static final WeakHashMap<Object, WeakReference<SupportLifecycleFragmentImpl>> fragmentsByActivity = new WeakHashMap<>();

    public boolean removing;

    private final HashMap<String, Object> callbacks = new HashMap<>();

    public <T> T getCallbackOrNull(Class<T> type, String tag) {
        return type.cast(callbacks.get(tag));
    }

    public void addCallback(String tag, Object callback) {
        callbacks.put(tag, callback);
    }
}
