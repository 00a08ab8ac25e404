/*
 * Exercises the route-pass map screen and the tracking foreground service together under
 * Robolectric. A pass is bought on the test backend through the RoutePassOrdersActivityTest
 * helpers. open() starts MapActivity for its id and waits until the route is drawn, and fix()
 * feeds GPS locations through the shadow LocationManager after moving the main-looper clock on.
 * Starting tracking saves the route in SharedPreferencesUtil and queues a start intent for
 * TrackingBackgroundService, which the test then builds with that intent, because Robolectric
 * records started services without running them. The tests follow broadcasts, notifications and
 * GPS request counts through starting, pausing, recreation, switching routes and stopping.
 */
package com.ixtelor.digitoll.activities.routePass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.Service;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.TestBackend;
import com.ixtelor.digitoll.activities.routePass.orders.RoutePassOrdersActivityTest;
import com.ixtelor.digitoll.data.local.SharedPreferencesUtil;
import com.ixtelor.digitoll.data.model.response.RoutePassDetailsResponse;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.services.background.TrackingBackgroundService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    /**
     * Route points and fixes. VARNA lies off the route through the other three; the assertions
     * show a fix there raises the attention view and a fix at PLOVDIV clears it.
     */
    private static final LatLng SOFIA = new LatLng(42.6977, 23.3219);
    private static final LatLng PLOVDIV = new LatLng(42.1354, 24.7453);
    private static final LatLng STARA_ZAGORA = new LatLng(42.4258, 25.6345);
    private static final LatLng VARNA = new LatLng(43.2141, 27.9147);

    /**
     * Application context used to reach the location and notification system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.get();
        // Each test starts signed out and with no tracked route; a route saved by an earlier test
        // would otherwise change what the tracking button does.
        Token.getInstance().deleteToken();
        SharedPreferencesUtil.getInstance().deleteTrackingRoute();
        // Granted up front so the location requests and the foreground service are not refused by
        // permission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.FOREGROUND_SERVICE);
    }

    /** Opens the map of a route pass, waits for its details and lets the delayed drawing run. */
    private static ActivityController<MapActivity> open(String id, AtomicReference<GoogleMap> map) {
        // MapActivity.getIntent carries the pass id that the screen fetches details for.
        ActivityController<MapActivity> controller = Robolectric.buildActivity(MapActivity.class,
                MapActivity.getIntent(RuntimeEnvironment.getApplication(), id)).setup();
        ((MapView) controller.get().findViewById(R.id.mapView)).getMapAsync(map::set);
        // Polylines appear only after the backend's details arrive and the route is drawn.
        TestBackend.await(() -> map.get() != null && !map.get().getPolylines().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return controller;
    }

    /** A GPS fix at the point, fed to the location stand-in through LocationManager. */
    private void fix(LatLng at) {
        // Moving the looper clock on six seconds puts each fix at a later time than the one
        // before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(at.latitude);
        location.setLongitude(at.longitude);
        location.setTime(System.currentTimeMillis());
        // The elapsed-realtime stamp comes from the same clock that idleFor advances, so the fix
        // is current.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Runs the listener work posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next queued service start and checks its component and action; if nothing was
     * started, the null intent fails with a NullPointerException.
     */
    private Intent nextService(String action) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TrackingBackgroundService.class.getName(), intent.getComponent().getClassName());
        assertEquals(action, intent.getAction());
        return intent;
    }

    @Test
    public void drawsTheRouteAndTracksItOnAndOffRoute() throws Exception {
        // Starting the pass a minute in the past makes it already active, so the tracking button
        // is offered.
        String id = RoutePassOrdersActivityTest.buyRoutePass(RoutePassOrdersActivityTest.signIn(),
                System.currentTimeMillis() - 60_000, true);
        AtomicReference<GoogleMap> ref = new AtomicReference<>();
        ActivityController<MapActivity> controller = open(id, ref);
        MapActivity activity = controller.get();
        GoogleMap map = ref.get();

        // The route in green, then three overlay passes over its two charge objects; the camera fits it.
        assertEquals(7, map.getPolylines().size());
        // The first polyline is the route itself, through the three towns in order.
        assertEquals(Arrays.asList(SOFIA, PLOVDIV, STARA_ZAGORA), map.getPolylines().get(0).getPoints());
        LatLngBounds bounds = map.getCamera().getBounds();
        // The bounds span the route points: southwest is the lowest latitude (PLOVDIV 42.1354)
        // with the lowest longitude (SOFIA 23.3219), and northeast is SOFIA's 42.6977 with
        // STARA_ZAGORA's 25.6345.
        assertEquals(new LatLng(42.1354, 23.3219), bounds.southwest);
        assertEquals(new LatLng(42.6977, 25.6345), bounds.northeast);
        // Opening a pass shows the temporary-check dialog.
        assertEquals(activity.getString(R.string.temporary_check),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Button button = activity.findViewById(R.id.btnMap);
        assertEquals(View.VISIBLE, button.getVisibility());

        // Start: the route is saved and the foreground service started with its notification.
        fix(SOFIA);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.stop_tracking), button.getText().toString());
        RoutePassDetailsResponse saved = SharedPreferencesUtil.getInstance().getTrackingRoute();
        assertEquals(id, saved.getId());
        // The service is built with the queued start intent and given startId 1; only then does it
        // run and post its foreground notification.
        ServiceController<TrackingBackgroundService> service = Robolectric.buildService(
                TrackingBackgroundService.class, nextService("ACTION_START_SERVICE")).create().startCommand(0, 1);
        assertEquals(activity.getString(R.string.tracking_started),
                shadowOf(service.get()).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        // Fixes are checked against the route and reach the screen through TrackingReceiver.
        View attention = activity.findViewById(R.id.grpAttentionContainer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        fix(VARNA);
        assertEquals(View.VISIBLE, attention.getVisibility());
        // The latest broadcast is limited to the app's own package.
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(app.getPackageName(), broadcasts.get(broadcasts.size() - 1).getPackage());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The divert warning is a separate notification, posted under id 2.
        assertEquals(activity.getString(R.string.attention_you_have_diverted), shadowOf(notifications)
                .getNotification(2).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A fix back on the route hides the warning again.
        fix(PLOVDIV);
        assertEquals(View.GONE, attention.getVisibility());
        // After the screen is paused and resumed, its receiver still hears the service.
        controller.pause().resume();
        // A fresh off-route fix after the resume shows the warning again.
        fix(VARNA);
        assertEquals(View.VISIBLE, attention.getVisibility());

        // Stop: the service leaves the foreground, stops and clears the saved route.
        button.performClick();
        // The button label flips back at once, while the stop intent only waits in the queue.
        assertEquals(activity.getString(R.string.start_tracking), button.getText().toString());
        // The queued stop intent goes to the same service instance, with startId 2.
        service.withIntent(nextService("ACTION_STOP_SERVICE")).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Stopping clears the saved route, so a later sticky restart has nothing to resume.
        assertNull(SharedPreferencesUtil.getInstance().getTrackingRoute());
    }

    /**
     * Counts the live GPS requests on the shadow LocationManager; the second test uses it to check
     * that exactly one listener is registered at a time and that it is removed on close.
     */
    private int gpsRequests() {
        return shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .getLocationRequests(LocationManager.GPS_PROVIDER).size();
    }

    @Test
    public void tracksWithoutAnEarlierFixThroughARecreationAndAServiceRestart() throws Exception {
        String id = RoutePassOrdersActivityTest.buyRoutePass(RoutePassOrdersActivityTest.signIn(),
                System.currentTimeMillis() - 60_000, true);
        ActivityController<MapActivity> controller = open(id, new AtomicReference<>());

        // No fix is known yet: tracking starts all the same.
        Button button = controller.get().findViewById(R.id.btnMap);
        // Clicked before any fix has been fed in.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.stop_tracking), button.getText().toString());
        // A single GPS request is live after tracking starts.
        assertEquals(1, gpsRequests());

        // Recreated, the screen tracks again once its map is ready on the kept details, before the
        // backend (held here) answers their fetch; the old screen's updates end, and so do the last
        // screen's when it closes.
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        // Holding the backend object's monitor during recreation and the first idle keeps the
        // backend from answering then, so the new screen must draw from the details it kept.
        synchronized (TestBackend.get()) {
            controller.recreate();
            ((MapView) controller.get().findViewById(R.id.mapView)).getMapAsync(map::set);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TestBackend.await(() -> map.get().getPolylines().stream().filter(line -> line.getColor() == Color.GREEN).count() == 2);
        fix(SOFIA);
        assertEquals(app.getString(R.string.stop_tracking),
                ((Button) controller.get().findViewById(R.id.btnMap)).getText().toString());
        // Still a single request after recreation: the old screen's request ended.
        assertEquals(1, gpsRequests());
        controller.pause().stop().destroy();
        // Destroying the last screen removes its request, leaving none.
        assertEquals(0, gpsRequests());

        // The system restarts the killed sticky service with no intent: it tracks the saved route again.
        TrackingBackgroundService service = Robolectric.buildService(TrackingBackgroundService.class).create().get();
        service.onStartCommand(null, Service.START_FLAG_RETRY, 1);
        assertEquals(app.getString(R.string.tracking_started), shadowOf(service).getLastForegroundNotification()
                .extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The restarted service registers its own GPS request.
        assertEquals(1, gpsRequests());
    }

    @Test
    public void onlyAnActivePassTracksAndAnotherTrackedRouteAsksFirst() throws Exception {
        String token = RoutePassOrdersActivityTest.signIn();
        // Starting 86,400,000 ms (24 hours) from now, this pass is not active yet.
        String unused = RoutePassOrdersActivityTest.buyRoutePass(token, System.currentTimeMillis() + 86_400_000L, true);
        String first = RoutePassOrdersActivityTest.buyRoutePass(token, System.currentTimeMillis(), true);
        String second = RoutePassOrdersActivityTest.buyRoutePass(token, System.currentTimeMillis(), true);

        // Only an ACTIVE pass offers tracking.
        MapActivity notYet = open(unused, new AtomicReference<>()).get();
        // For the pass that is not active yet, the tracking button is hidden.
        assertEquals(View.GONE, notYet.findViewById(R.id.btnMap).getVisibility());

        // The first pass is tracked by the running service.
        open(first, new AtomicReference<>()).get().findViewById(R.id.btnMap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ServiceController<TrackingBackgroundService> service = Robolectric.buildService(
                TrackingBackgroundService.class, nextService("ACTION_START_SERVICE")).create().startCommand(0, 1);

        // Another pass asks first; cancel keeps the first, start moves the service over to it.
        MapActivity activity = open(second, new AtomicReference<>()).get();
        fix(SOFIA);
        activity.findViewById(R.id.btnMap).performClick();
        assertEquals(activity.getString(R.string.tracking_other_route),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Cancelling keeps the first route saved and queues no service start.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, SharedPreferencesUtil.getInstance().getTrackingRoute().getId());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        activity.findViewById(R.id.btnMap).performClick();
        // Confirming saves the second route and queues a new start, which goes to the already
        // running service with startId 2.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second, SharedPreferencesUtil.getInstance().getTrackingRoute().getId());
        service.withIntent(nextService("ACTION_START_SERVICE")).startCommand(0, 2);

        // One fix, one broadcast: the first route's updates have ended, the second's warn.
        int broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
        fix(VARNA);
        assertEquals(broadcasts + 1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.grpAttentionContainer).getVisibility());
        assertEquals(second, SharedPreferencesUtil.getInstance().getTrackingRoute().getId());
    }
}
