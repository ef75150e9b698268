// Stand-in for Glide's ActiveResources: active resources by key, dropped once collected.
package references;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

public final class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final HashMap<Object, ResourceReference> active = new HashMap<>();

    public synchronized void cleanUp(ResourceReference reference) {
        active.remove(reference.key);
    }
}
