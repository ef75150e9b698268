// Stand-in for AndroidX Work's Worker: synchronous work whose result goes into the future w.
package androidx.work;

import work.WorkResult;

public abstract class Worker {
    public final SettableFuture w = new SettableFuture();

    public abstract WorkResult doWork();
}
