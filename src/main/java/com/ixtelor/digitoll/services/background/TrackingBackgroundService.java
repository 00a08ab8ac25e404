/*
 * Foreground service that follows the device location while a route saved through
 * SharedPreferencesUtil is being tracked. Callers start and stop it through the static helpers,
 * which send action intents to onStartCommand. Starting posts a notification with a stop button
 * and subscribes to fused location updates about every 5 seconds. Each fix is tested against the
 * route's polyline with a 50 metre tolerance, and the result is broadcast inside the app package.
 * Leaving the route also raises an alert at most once a minute per start. Stopping or destroying
 * the service deletes the saved route.
 */
package com.ixtelor.digitoll.services.background;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.activities.routePass.MapActivity;
import com.ixtelor.digitoll.data.local.SharedPreferencesUtil;
import com.ixtelor.digitoll.data.model.response.RoutePassDetailsResponse;
import com.ixtelor.digitoll.services.utils.NotificationUtils;

public class TrackingBackgroundService extends Service {

    private static final String ACTION_START_SERVICE = "ACTION_START_SERVICE";
    private static final String ACTION_STOP_SERVICE = "ACTION_STOP_SERVICE";
    private static final String CHANNAL_ID = "Digitoll";
    public static final String CHANNEL_NAME = "Digitoll";
    /**
     * Set on each start and kept so that the same callback can be removed on a restart or stop;
     * both stay null until the first start.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;

    public TrackingBackgroundService() {
    }

    /**
     * Expects a tracking route to be saved already, because startForegroundService reads it and
     * uses its id for the notification's target.
     */
    public static void startService(Context context) {
        Intent startIntent = new Intent(context, TrackingBackgroundService.class);
        startIntent.setAction(ACTION_START_SERVICE);
        context.startService(startIntent);
    }

    /**
     * Stopping also goes through startService rather than Context.stopService, so onStartCommand
     * receives ACTION_STOP_SERVICE and can clear the saved route and location updates before
     * calling stopSelf.
     */
    public static void stopService(Context context) {
        Intent startIntent = new Intent(context, TrackingBackgroundService.class);
        startIntent.setAction(ACTION_STOP_SERVICE);
        context.startService(startIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is the system restarting this sticky service after its process was
        // killed, so tracking resumes on the saved route. A missing action throws. Unknown actions
        // fall through and are ignored.
        if (intent == null) {
            startForegroundService();
            return super.onStartCommand(intent, flags, startId);
        }
        if (intent.getAction() == null) {
            throw new RuntimeException("Handling the ClockInBackgroundService is not permitted. Please use the static methods inside the service.");
        }
        switch (intent.getAction()) {
            case ACTION_START_SERVICE:
                startForegroundService();
                break;
            case ACTION_STOP_SERVICE:
                stopForegroundService();
                break;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void startForegroundService() {
        // The route read here drives both the notification's tap target and the on-route test in
        // listenForLocation.
        RoutePassDetailsResponse routePassDetailsResponse = SharedPreferencesUtil.getInstance().getTrackingRoute();

        Intent notificationIntent = MapActivity.getIntent(this, routePassDetailsResponse.getId());

        // Request code 0 with FLAG_UPDATE_CURRENT makes a later start replace the extras of the
        // existing pending intent, so a tap opens the map for the latest route.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Notification channels exist only from Android 8; on older versions the builder gets an
        // empty channel id, and the priority, vibration and sound set on the builder apply
        // instead.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = createNotificationChannel(CHANNAL_ID, CHANNEL_NAME);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(getString(R.string.tracking));
        bigTextStyle.bigText(getString(R.string.tracking_started));
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        Bitmap largeIconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        notificationBuilder.setLargeIcon(largeIconBitmap);
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        notificationBuilder.setVibrate(new long[] {1000, 1000});
        notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        notificationBuilder.setContentIntent(pendingIntent);

        // The stop button sends ACTION_STOP_SERVICE back to this service, taking the same path
        // through onStartCommand as stopService.
        Intent stopTrackingIntent = new Intent(this, TrackingBackgroundService.class);
        stopTrackingIntent.setAction(ACTION_STOP_SERVICE);
        PendingIntent stopTrackingPendingIntent = PendingIntent.getService(this, 0, stopTrackingIntent, 0);
        NotificationCompat.Action stopAction = new NotificationCompat.Action(android.R.drawable.button_onoff_indicator_off, getString(R.string.stop_tracking), stopTrackingPendingIntent);
        notificationBuilder.addAction(stopAction);

        Notification notification = notificationBuilder.build();
        // Id 1 ties this notification to the foreground service; stopForeground(true) in
        // stopForegroundService removes it.
        startForeground(1, notification);
        listenForLocation(routePassDetailsResponse);
    }

    private void listenForLocation(RoutePassDetailsResponse routePassDetailsResponse) {
        // A start while another route is tracked ends that route's location updates.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        // High-accuracy updates are requested about every 5000 ms and delivered on the main
        // looper, so the callback runs on the main thread.
        LocationRequest locationRequest = LocationRequest.create();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5000);
        // A one-element array lets the anonymous callback store the time of the last alert.
        // Because it starts at 0, the first off-route fix after a start alerts at once, provided
        // the device has been up for more than a minute.
        long[] lastMessageSent = {0};
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                // One result can carry several fixes; each one is tested and broadcast on its own,
                // so a single callback may send several broadcasts.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // Tolerance is 50 metres around the route's points, and false selects
                        // rhumb-line segments rather than great-circle ones.
                        boolean isOnRoute = PolyUtil.isLocationOnPath(latLng, routePassDetailsResponse.getGeoPositionList(), false, 50);
                        if (!isOnRoute) {
                            // Alerts are throttled to one per 60000 ms of elapsed realtime. If one
                            // is sent at 100 s, an off-route fix at 105 s (5000 ms later) sends
                            // none, and one at 161 s (61000 ms later) alerts again. The broadcast
                            // below is sent either way.
                            if (SystemClock.elapsedRealtime() - lastMessageSent[0] > 1000*60) {
                                NotificationUtils.sendTrackingNotification(getBaseContext(), getString(R.string.attention), getString(R.string.attention_you_have_diverted));
                                lastMessageSent[0] = SystemClock.elapsedRealtime();
                            }
                            sendDataToActivity(false);
                        } else {
                            sendDataToActivity(true);
                        }
                    }
                }
            }
        };
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    /**
     * setPackage keeps the broadcast inside this app; receivers listen for
     * ROUTE_PASS_TRACKING_ACTION and read the boolean EXTRA_IS_ON_ROUTE.
     */
    private void sendDataToActivity(boolean isOnRoute) {
        Intent intent = new Intent();
        intent.setAction("ROUTE_PASS_TRACKING_ACTION");
        intent.putExtra("EXTRA_IS_ON_ROUTE", isOnRoute);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only by start intents.
        return null;
    }

    /**
     * Removes the notification, clears the saved route, ends location updates and then stops
     * itself. If no start has run yet, fusedLocationClient is null and only the notification and
     * route are cleared.
     */
    private void stopForegroundService() {
        Log.d(CHANNEL_NAME, "Stop foreground service.");
        stopForeground(true);

        SharedPreferencesUtil.getInstance().deleteTrackingRoute();
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Deletes the saved route here too, so it is not left behind when the service ends without
        // the stop action.
        SharedPreferencesUtil.getInstance().deleteTrackingRoute();
        super.onDestroy();
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(String channelId, String channelName) {
        // IMPORTANCE_HIGH lets the channel make sound and pop up its notifications on Android 8
        // and later.
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_HIGH);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        chan.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
        chan.setVibrationPattern(new long[] {0});
        chan.enableVibration(true);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A channel's sound and vibration cannot change once it is created, so deleting and
        // recreating it makes the settings above take effect on every start.
        manager.deleteNotificationChannel(chan.getId());
        manager.createNotificationChannel(chan);

        return chan.getId();
    }
}
