// Stand-in for AndroidX Work's WorkerParameters: what a worker is started with.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class WorkerParameters {
    public final UUID id;
    public final Data inputData;
    public final Executor backgroundExecutor;
    public final Executor taskExecutor;
    public final WorkerFactory workerFactory;

    public WorkerParameters(UUID id, Data inputData, Executor backgroundExecutor, Executor taskExecutor,
                            WorkerFactory workerFactory) {
        this.id = id;
        this.inputData = inputData;
        this.backgroundExecutor = backgroundExecutor;
        this.taskExecutor = taskExecutor;
        this.workerFactory = workerFactory;
    }
}
