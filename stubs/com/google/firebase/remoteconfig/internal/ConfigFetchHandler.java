// Stand-in for the Firebase Remote Config ConfigFetchHandler: its executor, the
// cache of fetched configs, the settings and the custom request headers.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    /** Default minimum fetch interval, in seconds (12 hours). */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient frcMetadata;
    public final Map<String, String> customHttpHeaders = new HashMap<>();

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigs, ConfigMetadataClient metadata) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigs;
        this.frcMetadata = metadata;
    }
}
