// Stand-in for the Firebase RemoteConfigComponent: makes the app's one
// FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

import android.content.Context;

public final class RemoteConfigComponent {
    private final Context context;
    private FirebaseRemoteConfig remoteConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    /** The default FirebaseRemoteConfig. */
    public synchronized FirebaseRemoteConfig getDefault() {
        if (remoteConfig == null) {
            remoteConfig = new FirebaseRemoteConfig(context);
        }
        return remoteConfig;
    }
}
