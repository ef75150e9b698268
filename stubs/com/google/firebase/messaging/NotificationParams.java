// Stand-in for FCM's NotificationParams: reads a notification message's "gcm.n.*" keys (or the
// older "gcm.notification.*" ones) from the message Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {
    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A message is a notification message when it carries the "gcm.n.e" = "1" marker. */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    public String getString(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }
}
