// Stand-in for the Firebase RemoteConfigComponent: makes the app's one
// FirebaseRemoteConfig.
package i8;

import android.content.Context;

public final class i_2 {
    private final Context context;
    private b_2 remoteConfig;

    public i_2(Context context) {
        this.context = context;
    }

    /** The default FirebaseRemoteConfig. */
    public synchronized b_2 c() {
        if (remoteConfig == null) {
            remoteConfig = new b_2(context);
        }
        return remoteConfig;
    }
}
