// Stand-in for AndroidX NotificationCompat.Builder: collects the fields and builds a framework
// android.app.Notification from them.
package z;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class Builder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public Notification mNotification = new Notification();
    public CharSequence e;
    public PendingIntent mContentIntent;
    private final Context context;
    private final String channelId;
    private Bitmap largeIcon;
    private Uri sound;
    private BigPictureStyle style;
    private boolean autoCancel;

    public Builder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    public void c(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public Builder setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
        return this;
    }

    public Builder setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public Builder setStyle(BigPictureStyle style) {
        this.style = style;
        return this;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(mNotification.icon)
                .setContentText(e)
                .setLargeIcon(largeIcon)
                .setSound(sound)
                .setContentIntent(mContentIntent)
                .setAutoCancel(autoCancel);
        if (style != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(style.b == null ? null : (Bitmap) style.b.mObj1));
        }
        return builder.build();
    }
}
