// Stand-in for AndroidX Work's WorkerFactory: builds a worker by class name.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    /** The named worker built from (Context, WorkerParameters), or null when it can't be. */
    public ListenableWorker createWorker(Context context, String className, WorkerParameters params) {
        try {
            return (ListenableWorker) Class.forName(className)
                    .getConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
