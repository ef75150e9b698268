// Stand-in for the Firebase Remote Config ConfigFetchHandler: its executor, the
// cache of fetched configs, the settings and the custom request headers.
package j8;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class g_2 {
    /** Default minimum fetch interval, in seconds (12 hours). */
    public static final long i = 43200L;

    public final Executor c;
    public final ConfigCacheClient e;
    public final j_2 g;
    public final Map<String, String> h = new HashMap<>();

    public g_2(Executor executor, ConfigCacheClient fetchedConfigs, j_2 metadata) {
        this.c = executor;
        this.e = fetchedConfigs;
        this.g = metadata;
    }
}
