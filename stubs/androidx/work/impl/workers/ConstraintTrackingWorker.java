// Stand-in for AndroidX Work's ConstraintTrackingWorker: runs a delegate worker while its constraints hold.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.SettableFuture;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.UUID;
import java.util.concurrent.Executor;

import work.WorkResult;

public class ConstraintTrackingWorker {
    public static final String B = v1.o_2.i("ConstraintTrackingWorker");
    public Context context;
    public WorkerParameters w;
    public final Object x = new Object();
    /** Set once the constraints are found unmet. */
    public volatile boolean y;
    public final SettableFuture z = new SettableFuture();
    public ListenableWorker A;

    /** Ends the work without a retry. */
    public void a() {
        z.set(new WorkResult());
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public UUID getId() {
        return w.id;
    }

    public Data getInputData() {
        return w.inputData;
    }

    public Executor getBackgroundExecutor() {
        return w.backgroundExecutor;
    }

    public Executor getTaskExecutor() {
        return w.taskExecutor;
    }

    public WorkerFactory getWorkerFactory() {
        return w.workerFactory;
    }
}
