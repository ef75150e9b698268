// Stand-in for the Play-services Task implementation: completes once with a
// result or an exception, then hands itself to its queued listeners.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskImpl extends Task {
    public final ListenerQueue listenerQueue = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    /**
     * A second completion overwrites the state and flushes again in this stub, while Play services
     * throws an IllegalStateException when a completed task is set again.
     */
    public void setResult(Object result) {
        synchronized (listenerQueue) {
            complete = true;
            this.result = result;
        }
        flushIfComplete();
    }

    public void setException(Exception exception) {
        synchronized (listenerQueue) {
            complete = true;
            this.exception = exception;
        }
        flushIfComplete();
    }

    public boolean isComplete() {
        synchronized (listenerQueue) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (listenerQueue) {
            return complete && exception == null;
        }
    }

    @Override
    public Object getResult() {
        // Gives null before completion or after failure in this stub, while Play services throws
        // IllegalStateException or RuntimeExecutionException in those cases.
        synchronized (listenerQueue) {
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (listenerQueue) {
            return exception;
        }
    }

    @Override
    public TaskImpl continueWithTask(Executor executor, Continuation continuation) {
        return then(executor, continuation, false);
    }

    /** Like continueWithTask, but a failure passes on without running the continuation. */
    public TaskImpl onSuccessTask(Executor executor, Continuation continuation) {
        return then(executor, continuation, true);
    }

    /** Flushes the queued listeners once the task is complete. */
    public void flushIfComplete() {
        if (isComplete()) {
            listenerQueue.flush(this);
        }
    }

    private TaskImpl then(Executor executor, Continuation continuation, boolean onSuccessOnly) {
        TaskImpl next = new TaskImpl();
        listenerQueue.add(new CompletionListenerEntry(executor, task -> {
            if (onSuccessOnly && !task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            try {
                TaskImpl following = continuation.then(task);
                following.listenerQueue.add(new CompletionListenerEntry(DirectExecutor.INSTANCE, done -> {
                    if (done.isSuccessful()) {
                        next.setResult(done.getResult());
                    } else {
                        next.setException(done.getException());
                    }
                }));
                following.flushIfComplete();
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        flushIfComplete();
        return next;
    }
}
