// Stand-in for AndroidX Work's ListenableWorker: work that reports its result through a future.
package androidx.work;

import concurrent.ListenableResult;

public abstract class ListenableWorker {
    public abstract ListenableResult startWork();
}
