// Stand-in for AndroidX Work's AbstractFuture, a Guava ListenableFuture: a result that runs its
// listeners once it completes.
package androidx.work.impl.utils.futures;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class AbstractFuture {
    public boolean done;
    public Object value;
    public Throwable error;
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    /** Completes with a value or an error; later calls are ignored. */
    public void complete(Object value, Throwable error) {
        ArrayList<Runnable> pending;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            this.error = error;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : pending) {
            listener.run();
        }
    }
}
