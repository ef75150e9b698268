/*
 * Holds the WorkManager configuration and runnable scheduler it is given, plus a map from string
 * keys to pending runnables that starts empty. TAG is the class name with Logger's prefix.
 */
package app.scheduling;

import androidx.work.Configuration;
import androidx.work.RunnableScheduler;

import java.util.HashMap;

import androidx.work.Logger;

public final class DelayedWorkTracker {

    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final RunnableScheduler scheduler;
    public final Configuration config;

    public final HashMap<String, Runnable> pendingWork = new HashMap<>();

    public DelayedWorkTracker(Configuration config,
                          RunnableScheduler scheduler) {
        this.config = config;
        this.scheduler = scheduler;
    }

}
