// Stand-in for FirebaseApp: the default app of the application, with its
// components.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context context;
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    private FirebaseApp(Context context) {
        this.context = context;
        componentRuntime.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
    }

    /** initializeApp: the default app of this application, made on first use. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** checkNotDeleted: an app is never deleted here. */
    public void checkNotDeleted() {
    }
}
