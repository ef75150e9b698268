/*
 * Handles each push message from Firebase Cloud Messaging by logging it and posting a local
 * notification. onMessageReceived logs the sender, the data payload and any notification body. It
 * then takes the message, image and AnotherActivity values from the data map and downloads the
 * image on the calling thread. Last it builds a notification on the FightPhotoEditor channel, and
 * tapping it opens MainActivity22. Every message is posted under the same notification id, so a
 * new one takes the place of the one before, while onNewToken only logs.
 */
package com.dalladex.fightphotoeditor;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import androidx.collection.SimpleArrayMap;

import com.google.firebase.messaging.NotificationParams;

import androidx.core.app.NotificationCompat;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Bitmap bitmap;
        Bundle bundle = remoteMessage.bundle;
        Log.d("FirebaseMessageService","From: " + bundle.getString("from"));
        // getData returns an ArrayMap-based map, so this cast holds and mSize is the number of
        // data entries; an empty payload skips the log line.
        if (((SimpleArrayMap) remoteMessage.getData()).mSize > 0) {
            Log.d("FirebaseMessageService", "Message data payload: " + remoteMessage.getData());
        }
        // A message whose bundle carries notification keys gets its Notification object built here
        // on first use, so its body can be read below.
        if (remoteMessage.notification == null && NotificationParams.isNotification(bundle)) {
            remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(bundle));
        }
        if (remoteMessage.notification != null) {
            StringBuilder sb = new StringBuilder("Message Notification Body: ");
            if (remoteMessage.notification == null && NotificationParams.isNotification(bundle)) {
                remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(bundle));
            }
            sb.append(remoteMessage.notification.body);
            Log.d("FirebaseMessageService", sb.toString());
        }
        // Each missing data key yields null: a null message gives a notification with no body
        // text, and a null image URL sends the download below into its no-picture path.
        String message = (String) ((SimpleArrayMap) remoteMessage.getData()).getOrDefault("message", null);
        String imageUrl = (String) ((SimpleArrayMap) remoteMessage.getData()).getOrDefault("image", null);
        String anotherActivity = (String) ((SimpleArrayMap) remoteMessage.getData()).getOrDefault("AnotherActivity", null);
        // onMessageReceived runs off the main thread, so this blocking download is allowed here. A
        // null or unreachable URL, or a response that does not decode, leaves bitmap null, and the
        // notification then has no picture. The stream is closed and the connection released on
        // every path.
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) new URL(imageUrl).openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            try (InputStream inputStream = urlConnection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        } finally {
            if (urlConnection != null) urlConnection.disconnect();
        }
        // Tapping opens MainActivity22 and passes the AnotherActivity value on, which is null when
        // the payload lacks it. FLAG_UPDATE_CURRENT puts this message's value into a pending intent
        // still held by an earlier notification.
        Intent intent = new Intent(this, MainActivity22.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("AnotherActivity", anotherActivity);
        // Request code 0 with an intent to the same activity makes every message share one pending
        // intent; FLAG_ONE_SHOT lets it fire once, and FLAG_IMMUTABLE is required when targeting
        // Android 12 and later.
        PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_foreground);
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // From Android 8 a notification is posted only to an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService("notification")).createNotificationChannel(
                    new NotificationChannel("FightPhotoEditor", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The channel id must match the channel created above, or Android 8 and later will not
        // show the notification.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "FightPhotoEditor");
        notificationBuilder.setLargeIcon(largeIcon);
        // Writing mNotification.icon sets the small status-bar icon, as setSmallIcon would.
        notificationBuilder.mNotification.icon = R.mipmap.ic_launcher_foreground;
        // limitCharSequenceLength trims overlong message text before it becomes the body.
        notificationBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(message);
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        // An IconCompat of bitmap type is made only when the download decoded, and its mObj1 then
        // holds that bitmap for the expanded view; with no bitmap the style carries no picture.
        bigPictureStyle.mPicture = bitmap == null ? null : new IconCompat(IconCompat.TYPE_BITMAP);
        IconCompat iconCompat = bigPictureStyle.mPicture;
        if (iconCompat != null) {
            iconCompat.mObj1 = bitmap;
        }
        notificationBuilder.setStyle(bigPictureStyle);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultUri);
        // The fixed id 0 in the notify call below replaces any notification posted earlier by this
        // service rather than adding another.
        notificationBuilder.mContentIntent = notifyPendingIntent;
        ((NotificationManager) getSystemService("notification")).notify(0 /* ID of notification */, notificationBuilder.build());
    }

    @Override
    public final void onNewToken(String token) {
        // The token value itself is neither logged nor kept here.
        Log.d("FirebaseMessageService", "Refreshed token");
    }
}
