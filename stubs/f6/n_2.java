// Stand-in for the Play-services Task on-complete entry: calls the listener on
// its executor.
package f6;

import java.util.concurrent.Executor;

public final class n_2 {
    private final Executor executor;
    private final OnCompleteListener listener;

    public n_2(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(h_2 task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
