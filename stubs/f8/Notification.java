// Stand-in for FCM's RemoteMessage.Notification: the notification block of a message.
package f8;

import s2.NotificationParams;

public final class Notification {
    public final String body;

    public Notification(NotificationParams params) {
        this.body = params.getString("body");
    }
}
