/*
 * Builds and posts its own notification for each OneSignal push. onNotificationProcessing copies
 * the title, body, big picture URL and the "external_link" and "type" extras into fields.
 * showNotification then reads those fields to build a notification whose tap opens SplashActivity,
 * carrying the link and type as extras. If the image downloads and decodes, the notification uses
 * a big picture style with the image also as its large icon; otherwise it falls back to big text.
 */
package com.galnelia.vpnmaster.Splash.Notification;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.galnelia.vpnmaster.R;
import com.galnelia.vpnmaster.Splash.activity.SplashActivity;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

public class NotificationExtenderExample extends NotificationExtenderService {

    private static String logTag = "Notification";
    private String title, messageText, imageUrl, channelId = "status_app";
    private NotificationManager notificationManager;
    public String externalLink;
    public String notificationType = "";
    /**
     * Downloads and decodes the image synchronously. Any failure, including a null or malformed
     * URL or a network error, is logged and returns null, and BitmapFactory also returns null for
     * data that is not an image. The stream is closed by try-with-resources before the finally
     * block disconnects.
     */
    public static Bitmap getBitmapFromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e(logTag, "getBitmapFromURL: ", e);
            return null;
        }
    }

    private int getSmallIconRes() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.mipmap.ic_launcher;
        }
        return R.mipmap.ic_launcher;
    }
    @SuppressLint("WrongConstant")
    private void showNotification() {
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(getBaseContext(), SplashActivity.class);
        intent.putExtra("NotiUrl", externalLink);
        if (notificationType != null) {
            intent.putExtra("NotiType", notificationType);
        }

        // From Android O on, a notification needs a channel. This creates "status_app" with high
        // importance on every call, and creating a channel whose id already exists does not add a
        // second one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String name = getResources().getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, name, importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // nextInt(8999) returns 0 to 8998, so request codes fall in 1000 to 9998. Intents that
        // differ only in their extras count as equal, so without a distinct request code
        // FLAG_UPDATE_CURRENT would overwrite an earlier notification's link and type.
        int requestID = new Random().nextInt(8999) + 1000;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The light blinks red, 800 ms on and 800 ms off. setChannelId ties the notification to
        // the channel created above on O and later.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setChannelId(channelId)
                .setContentTitle(title)
                .setTicker(messageText)
                .setSmallIcon(getSmallIconRes())
                .setLights(Color.RED, 800, 800);

        Bitmap bitmap = getBitmapFromUrl(imageUrl);

        if (imageUrl == null || imageUrl.isEmpty() || bitmap == null) {
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(messageText));
        } else {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle()
                    .setSummaryText(messageText).bigPicture(bitmap);
            notificationBuilder.setStyle(bigPictureStyle).setLargeIcon(bitmap);
        }

        int notificationId = new Random().nextInt(8999) + 1000;
        notificationBuilder.setContentIntent(pendingIntent);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    @Override
    public boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        title = receivedResult.payload.title;
        messageText = receivedResult.payload.body;
        imageUrl = receivedResult.payload.bigPicture;
        try {
            // If additionalData is null or lacks the key, the exception is caught and externalLink
            // keeps its previous value, which starts as null.
            externalLink = receivedResult.payload.additionalData.getString("external_link");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            notificationType = receivedResult.payload.additionalData.getString("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        showNotification();
        // Returning true tells OneSignal that this service has handled the display, so only the
        // notification built above is shown.
        return true;
    }
}
