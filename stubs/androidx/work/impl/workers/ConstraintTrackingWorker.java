// Stand-in for AndroidX Work's ConstraintTrackingWorker: runs a delegate worker while its constraints hold.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Not a ListenableWorker here, unlike AndroidX, where this class extends it.
 */
public class ConstraintTrackingWorker {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTrackingWorker");
    public Context context;
    public WorkerParameters mWorkerParameters;
    public final Object mLock = new Object();
    /** Set once the constraints are found unmet. */
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture mFuture = new SettableFuture();
    public ListenableWorker mDelegate;

    /** Ends the work without a retry. */
    public void setFutureFailed() {
        // Sets a bare Result, where AndroidX sets Result.failure().
        mFuture.set(new ListenableWorker.Result());
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public UUID getId() {
        return mWorkerParameters.id;
    }

    public Data getInputData() {
        return mWorkerParameters.inputData;
    }

    public Executor getBackgroundExecutor() {
        return mWorkerParameters.backgroundExecutor;
    }

    public Executor getTaskExecutor() {
        return mWorkerParameters.taskExecutor;
    }

    public WorkerFactory getWorkerFactory() {
        return mWorkerParameters.workerFactory;
    }
}
