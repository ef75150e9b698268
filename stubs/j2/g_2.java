// Stand-in for the Firebase Remote Config setConfigSettings call: writes the
// settings into the config's metadata preferences.
package j2;

import androidx.emoji2.text.x_2;

import java.util.concurrent.Callable;

import i8.b_2;

public final class g_2 implements Callable<Void> {
    private final b_2 remoteConfig;
    private final x_2 settings;

    /** kind is the shrunken lambda's number; only setConfigSettings (3) is used. */
    public g_2(b_2 remoteConfig, int kind, x_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.g.g.a.edit()
                .putLong("fetch_timeout_in_seconds", settings.a)
                .putLong("minimum_fetch_interval_in_seconds", settings.b)
                .commit();
        return null;
    }
}
