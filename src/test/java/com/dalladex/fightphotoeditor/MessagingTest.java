/*
 * Drives the app's Firebase messaging service under Robolectric and inspects the single
 * notification it posts for a data message. The receive helper builds a message with text, an
 * image URL and a tap-target extra, delivers it, checks that a token refresh posts nothing more,
 * and returns the notification. One test points the image at a closed loopback port and the other
 * at a local HTTP server serving a small red PNG, covering both the missing and the downloaded big
 * picture.
 */
package com.dalladex.fightphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import com.google.firebase.messaging.RemoteMessage;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    /**
     * Each call sets up a fresh service and is made once per test, so exactly one notification is
     * expected. The count is checked again after onNewToken to show a token refresh posts nothing
     * of its own.
     */
    private static Notification receive(String imageUrl) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("message", "New stickers are here");
        data.putString("image", imageUrl);
        data.putString("AnotherActivity", "stickers");
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        service.onNewToken("token");
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getNotification(0);
    }

    // Nothing listens on the image's port, so it can't download and the notification has no picture.
    @Test
    public void messagePostsNotificationWithTextSoundAndTapIntent() throws Exception {
        // Binding port 0 lets the OS pick a free loopback port. Closing the socket at once leaves
        // a port with nothing listening, so the connection is refused rather than left waiting.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        Notification notification = receive("http://localhost:" + closedPort + "/banner.png");
        assertEquals("New stickers are here", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
        // The notification must use the system default notification sound and be auto-cancelled
        // when tapped.
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
        // Android 8 and later post a notification only to an existing channel.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notification.getChannelId());
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        // This is the intent wrapped in the notification's PendingIntent. It must target
        // MainActivity22, carry the message's AnotherActivity extra through, and clear the
        // activities above it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity22.class.getName(), tap.getComponent().getClassName());
        assertEquals("stickers", tap.getStringExtra("AnotherActivity"));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void downloadedImageBecomesTheBigPicture() throws Exception {
        // A 4x3 solid red bitmap encoded as lossless PNG gives a size and a colour that can be
        // checked after the round trip through HTTP and decoding.
        Bitmap image = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 again picks a free loopback port. The handler sends the PNG with its exact length
        // and closes the exchange so the client sees the end of the body.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/banner.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            Notification notification = receive("http://localhost:" + server.getAddress().getPort() + "/banner.png");
            Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class);
            assertEquals(4, picture.getWidth());
            assertEquals(3, picture.getHeight());
            // Pixel (2,1) lies inside the 4x3 image. Because PNG is lossless, it must still be
            // pure red after decoding.
            assertEquals(Color.RED, picture.getPixel(2, 1));
        } finally {
            // Stopped in finally with no delay, so a failed assertion does not leave the server
            // holding its port.
            server.stop(0);
        }
    }
}
