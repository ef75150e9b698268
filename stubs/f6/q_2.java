// Stand-in for the Play-services Task implementation: completes once with a
// result or an exception, then hands itself to its queued listeners.
package f6;

import java.util.concurrent.Executor;

public final class q_2 extends h_2 {
    public final ListenerQueue b = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        synchronized (b) {
            complete = true;
            this.result = result;
        }
        p();
    }

    public void setException(Exception exception) {
        synchronized (b) {
            complete = true;
            this.exception = exception;
        }
        p();
    }

    public boolean isComplete() {
        synchronized (b) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (b) {
            return complete && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (b) {
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (b) {
            return exception;
        }
    }

    @Override
    public q_2 f(Executor executor, Continuation continuation) {
        return then(executor, continuation, false);
    }

    /** onSuccessTask: like f, but a failure passes on without running the continuation. */
    public q_2 k(Executor executor, Continuation continuation) {
        return then(executor, continuation, true);
    }

    /** Flushes the queued listeners once the task is complete. */
    public void p() {
        if (isComplete()) {
            b.flush(this);
        }
    }

    private q_2 then(Executor executor, Continuation continuation, boolean onSuccessOnly) {
        q_2 next = new q_2();
        b.i(new n_2(executor, task -> {
            if (onSuccessOnly && !task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            try {
                q_2 following = continuation.then(task);
                following.b.i(new n_2(p7.h_2.INSTANCE, done -> {
                    if (done.isSuccessful()) {
                        next.setResult(done.getResult());
                    } else {
                        next.setException(done.getException());
                    }
                }));
                following.p();
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        p();
        return next;
    }
}
