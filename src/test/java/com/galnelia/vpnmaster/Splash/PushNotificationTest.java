/*
 * Feeds three pushes into NotificationExtenderExample through the json_payload extra, then reads
 * back what NotificationManager holds. The picture URL decides the style. A PNG served by the mock
 * server gives BigPictureStyle with the body as summary. A 404 URL or no picture at all gives
 * BigTextStyle with the body as big text. Every notification's tap intent must open
 * SplashActivity, carrying the push's link and type as NotiUrl and NotiType. Notifications are
 * cleared before each push, so each call expects exactly one.
 */
package com.galnelia.vpnmaster.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.galnelia.vpnmaster.Splash.Notification.NotificationExtenderExample;
import com.galnelia.vpnmaster.Splash.activity.SplashActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** A push handed to the push SDK's extender service reaches NotificationExtenderExample, which posts the notification. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void pushPostsNotificationThatOpensTheLauncher() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4x4 PNG, so that the downloaded picture can decode into a bitmap.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        MockWebServer server = new MockWebServer();
        // Responses are served in order: the first picture request gets the PNG and the second
        // gets 404.
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray())));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        try {
            // Index 0 loads, index 1 fails, and index 2 has no picture URL.
            String[] pictures = {server.url("/pic.png").toString(), server.url("/gone.png").toString(), null};
            for (int i = 0; i < pictures.length; i++) {
                Notification n = push("Title " + i, "Body " + i, pictures[i]);
                assertEquals("Title " + i, n.extras.getString(Notification.EXTRA_TITLE));
                assertEquals("Body " + i, n.tickerText.toString());
                if (i == 0) {
                    assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
                    assertEquals("Body 0", n.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
                    assertNotNull(n.extras.getParcelable(Notification.EXTRA_PICTURE));
                } else {
                    assertEquals(Notification.BigTextStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
                    assertEquals("Body " + i, n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
                }
                // The saved intent is what the PendingIntent sends when the notification is
                // tapped.
                Intent tap = shadowOf(n.contentIntent).getSavedIntent();
                assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
                assertEquals("https://example.test/offer", tap.getStringExtra("NotiUrl"));
                assertEquals("App", tap.getStringExtra("NotiType"));
            }
            // Only two requests are expected, because the push without a picture must fetch
            // nothing.
            assertEquals(2, server.getRequestCount());
        } finally {
            server.shutdown();
        }
    }

    private static Notification push(String title, String body, String picture) throws Exception {
        // custom travels as a JSON string inside the payload. It holds a fresh random value under
        // i on each call and, under a, the link and type that must reach the tap intent.
        JSONObject custom = new JSONObject().put("i", UUID.randomUUID().toString())
                .put("a", new JSONObject().put("external_link", "https://example.test/offer").put("type", "App"));
        // putOpt skips a null value, so the third push carries no bicon key.
        JSONObject payload = new JSONObject().put("custom", custom.toString()).put("title", title).put("alert", body)
                .putOpt("bicon", picture);
        Intent intent = new Intent().putExtra("json_payload", payload.toString());
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears earlier notifications so the single-notification check below applies to this push
        // alone.
        manager.cancelAll();
        // Creates the service and delivers the intent with start id 1.
        Robolectric.buildService(NotificationExtenderExample.class, intent).create().startCommand(0, 1);
        // Sleeps without idling the looper, so it waits on work outside the main thread: up to 500
        // polls 20 ms apart, about 10 seconds.
        for (int n = 0; n < 500 && shadowOf(manager).getAllNotifications().isEmpty(); n++) Thread.sleep(20);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }
}
