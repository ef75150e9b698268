// Stand-in for AndroidX Work's Worker: synchronous work whose result goes into its future.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

public abstract class Worker {
    public final SettableFuture mFuture = new SettableFuture();

    public abstract ListenableWorker.Result doWork();
}
