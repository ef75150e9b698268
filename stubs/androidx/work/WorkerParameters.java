// Stand-in for AndroidX Work's WorkerParameters: what a worker is started with.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class WorkerParameters {
    public UUID id;
    public Data inputData;
    public Executor backgroundExecutor;
    public Executor taskExecutor;
    public WorkerFactory workerFactory;
}
