package app.scheduling;

import e.v_2;

import java.util.HashMap;

import v1.o_2;

public final class DelayedWorkTracker {

    public static final String TAG = o_2.i("DelayedWorkTracker");

    public final v_2 scheduler;
    public final WorkConfig config;

    /**
     * Pending runnables keyed by string. A plain HashMap, so concurrent access needs outside
     * locking.
     */
    public final HashMap<String, Runnable> pendingWork = new HashMap<>();

    public DelayedWorkTracker(WorkConfig config,
                          v_2 scheduler) {
        this.config = config;
        this.scheduler = scheduler;
    }

}
