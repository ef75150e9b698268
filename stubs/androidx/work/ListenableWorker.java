// Stand-in for AndroidX Work's ListenableWorker: work that reports its result through a future.
package androidx.work;

import androidx.work.impl.utils.futures.AbstractFuture;

public abstract class ListenableWorker {
    public abstract AbstractFuture startWork();

    /** A finished work's outcome. */
    public static class Result {
        /** The work is to run again later. */
        public static final class Retry extends Result {
        }
    }
}
