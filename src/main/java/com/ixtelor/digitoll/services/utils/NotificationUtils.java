package com.ixtelor.digitoll.services.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.services.background.TrackingBackgroundService;

/**
 * Posts the notifications of the tracking service.
 */
public final class NotificationUtils {

    // The foreground notification of the tracking service has id 1, so this one does not replace it.
    private static final int TRACKING_NOTIFICATION_ID = 2;

    private NotificationUtils() {
    }

    /**
     * Each call replaces the previous tracking notification. From API 26 (O) it goes to the
     * high-importance channel the tracking service uses.
     */
    public static void sendTrackingNotification(Context context, String title, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(TrackingBackgroundService.CHANNEL_NAME,
                    TrackingBackgroundService.CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
            channelId = channel.getId();
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        manager.notify(TRACKING_NOTIFICATION_ID, notificationBuilder.build());
    }
}
