// Stand-in for the Firebase Remote Config fetch step. There is no Remote Config
// server here to send the request (interval and headers) to, so a fetch brings nothing new: the
// fetched configs cached before stay as they are.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Tasks;

public final class FetchContinuation implements Continuation {
    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, Map headers) {
    }

    /** task holds the cached fetched container (or null); that is the fetch's answer. */
    @Override
    public TaskImpl then(Task task) {
        return Tasks.forResult(task.getResult());
    }
}
