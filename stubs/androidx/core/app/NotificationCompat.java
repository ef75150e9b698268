// Stand-in for AndroidX NotificationCompat: its Builder and BigPictureStyle.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.core.graphics.drawable.IconCompat;

public class NotificationCompat {

    /** Collects the fields and builds a framework android.app.Notification from them. */
    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        public Notification mNotification = new Notification();
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        private final Context context;
        private final String channelId;
        private Bitmap largeIcon;
        private Uri sound;
        private NotificationCompat.BigPictureStyle style;
        private boolean autoCancel;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
        }

        /**
         * This returns nothing here, where NotificationCompat.Builder.setAutoCancel returns the
         * builder for chaining.
         */
        public void setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
        }

        public NotificationCompat.Builder setLargeIcon(Bitmap icon) {
            this.largeIcon = icon;
            return this;
        }

        public NotificationCompat.Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        public NotificationCompat.Builder setStyle(NotificationCompat.BigPictureStyle style) {
            this.style = style;
            return this;
        }

        /**
         * Only the small icon, text, large icon, sound, content intent, auto-cancel and big
         * picture are passed to the framework builder, which is fewer fields than
         * NotificationCompat carries.
         */
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(mNotification.icon)
                    .setContentText(mContentText)
                    .setLargeIcon(largeIcon)
                    .setSound(sound)
                    .setContentIntent(mContentIntent)
                    .setAutoCancel(autoCancel);
            if (style != null) {
                builder.setStyle(new Notification.BigPictureStyle().bigPicture(style.mPicture == null ? null : (Bitmap) style.mPicture.mObj1));
            }
            return builder.build();
        }
    }

    public static class BigPictureStyle {
        public IconCompat mPicture;
    }
}
