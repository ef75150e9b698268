// Stand-in for FirebaseRemoteConfig: the fetched, activated and default config
// containers, and the values in force.
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.DirectExecutor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * Looks up a key in the activated configs, then the defaults, and otherwise returns an empty
 * string, as the real class does; unlike the real class, this stub has no fetch, activate or
 * getValue methods.
 */
public final class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor;
    /** Fetched, activated and default configs. */
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.executor = DirectExecutor.INSTANCE;
        this.fetchHandler = new ConfigFetchHandler(executor, fetchedConfigsCache, new com.google.firebase.remoteconfig.internal.ConfigMetadataClient(context.getSharedPreferences("frc_settings", 0)));
    }

    /** getString("appName") */
    public String getAppName() {
        return getString("appName");
    }

    /** The activated value of the key, else its default, else "". */
    public String getString(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[]{activatedConfigsCache, defaultConfigsCache}) {
            ConfigContainer container = (ConfigContainer) cache.get().getResult();
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return "";
    }
}
