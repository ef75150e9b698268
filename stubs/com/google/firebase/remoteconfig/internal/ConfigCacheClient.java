// Stand-in for the Firebase Remote Config ConfigCacheClient: holds one config container.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private ConfigContainer container;

    /** get: the stored container, or null when none is stored. */
    public synchronized TaskImpl get() {
        return Tasks.forResult(container);
    }

    public synchronized TaskImpl put(ConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }
}
