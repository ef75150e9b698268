// Stand-in for FirebaseRemoteConfig: the fetched, activated and default config
// containers, and the values in force.
package i8;

import android.content.Context;

import java.util.concurrent.Executor;

import j8.ConfigCacheClient;
import j8.d_2;

public final class b_2 {
    public final Context a;
    public final Executor c;
    /** Fetched, activated and default configs. */
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final j8.g_2 g;

    public b_2(Context context) {
        this.a = context;
        this.c = p7.h_2.INSTANCE;
        this.g = new j8.g_2(c, d, new j8.j_2(context.getSharedPreferences("frc_settings", 0)));
    }

    /** getString("appName") */
    public String a() {
        return getString("appName");
    }

    /** The activated value of the key, else its default, else "". */
    public String getString(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[]{e, f}) {
            d_2 container = (d_2) cache.b().getResult();
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return "";
    }
}
