// Stand-in for the Play-services Task listener queue: listeners wait here until their task is
// complete, and each is called once.
package f6;

import java.util.ArrayList;

public final class ListenerQueue {
    private final ArrayList<n_2> queued = new ArrayList<>();

    public synchronized void i(n_2 listener) {
        queued.add(listener);
    }

    public void flush(h_2 task) {
        ArrayList<n_2> ready;
        synchronized (this) {
            ready = new ArrayList<>(queued);
            queued.clear();
        }
        for (n_2 listener : ready) {
            listener.a(task);
        }
    }
}
