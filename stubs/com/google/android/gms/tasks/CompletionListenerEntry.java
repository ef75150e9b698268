// Stand-in for the Play-services Task on-complete entry: calls the listener on
// its executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class CompletionListenerEntry {
    private final Executor executor;
    private final OnCompleteListener listener;

    public CompletionListenerEntry(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
