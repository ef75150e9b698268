// Stand-in for FCM's RemoteMessage: a message is its Bundle; the data payload is every plain
// string entry, leaving out the keys FCM reserves for itself.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

import androidx.collection.SimpleArrayMap;

public final class RemoteMessage {
    public Bundle bundle;
    public RemoteMessage.Notification notification;
    private SimpleArrayMap<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            data = new SimpleArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    /** The notification block of a message. */
    public static final class Notification {
        public final String body;

        public Notification(NotificationParams params) {
            this.body = params.getString("body");
        }
    }
}
