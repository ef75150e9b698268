// Stand-in for Glide's ActiveResources: active resources by key, dropped once collected.
package com.bumptech.glide.load.engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ActiveResources {
    public final ReferenceQueue<Object> resourceReferenceQueue = new ReferenceQueue<>();
    public final HashMap<Object, ActiveResources.ResourceWeakReference> activeEngineResources = new HashMap<>();

    public synchronized void cleanupActiveReference(ActiveResources.ResourceWeakReference reference) {
        activeEngineResources.remove(reference.key);
    }

    // A weak reference to a resource and the key it is held under.
    public static final class ResourceWeakReference extends WeakReference<Object> {
        public final Object key;

        public ResourceWeakReference(Object key, Object resource, ReferenceQueue<Object> queue) {
            super(resource, queue);
            this.key = key;
        }
    }
}
