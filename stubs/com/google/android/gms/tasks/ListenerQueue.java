// Stand-in for the Play-services Task listener queue: listeners wait here until their task is
// complete, and each is called once.
package com.google.android.gms.tasks;

import java.util.ArrayList;

public final class ListenerQueue {
    private final ArrayList<CompletionListenerEntry> queued = new ArrayList<>();

    public synchronized void add(CompletionListenerEntry listener) {
        queued.add(listener);
    }

    public void flush(Task task) {
        ArrayList<CompletionListenerEntry> ready;
        synchronized (this) {
            ready = new ArrayList<>(queued);
            queued.clear();
        }
        for (CompletionListenerEntry listener : ready) {
            listener.onComplete(task);
        }
    }
}
