// Stand-in for a Firebase Remote Config continuation: drops the finished task's
// result and completes with null.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Tasks;

public final class DropResultContinuation implements Continuation {
    /** Both kinds used (21, 22) do the same. */
    public DropResultContinuation(int kind) {
    }

    @Override
    public TaskImpl then(Task task) {
        return Tasks.forResult(null);
    }
}
