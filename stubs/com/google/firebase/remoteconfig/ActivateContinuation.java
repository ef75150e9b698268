// Stand-in for the Firebase Remote Config activate step: fetched configs newer
// than the activated ones become the activated ones; the result says whether that happened.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ActivateContinuation implements Continuation {
    public final FirebaseRemoteConfig remoteConfig;

    public ActivateContinuation(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public TaskImpl then(Task task) {
        ConfigContainer fetched = (ConfigContainer) remoteConfig.fetchedConfigsCache.get().getResult();
        ConfigContainer activated = (ConfigContainer) remoteConfig.activatedConfigsCache.get().getResult();
        if (fetched == null || (activated != null && !fetched.fetchTime.after(activated.fetchTime))) {
            return Tasks.forResult(false);
        }
        remoteConfig.activatedConfigsCache.put(fetched);
        return Tasks.forResult(true);
    }
}
