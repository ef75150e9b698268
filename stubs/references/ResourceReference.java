// Stand-in for Glide's ResourceWeakReference: a weak reference to a resource and the key it is held under.
package references;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceReference extends WeakReference<Object> {
    public final Object key;

    public ResourceReference(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
