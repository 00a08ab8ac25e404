/*
 * Robolectric tests for the route pass orders list. They buy passes through the test backend's
 * route-pricing and registration calls, pay for them on its bank, and then open the screen. They
 * check the rows it binds, which passes it shows and in what order, and how tapping a row reaches
 * the map screen with and without location permission. signIn and buyRoutePass are public static
 * so other tests can set up a signed-in user and purchases the same way. open waits until loading
 * ends, and row binds a fresh view holder so any position can be read.
 */
package com.ixtelor.digitoll.activities.routePass.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.TestBackend;
import com.ixtelor.digitoll.activities.authentication.Accounts;
import com.ixtelor.digitoll.activities.routePass.MapActivity;
import com.ixtelor.digitoll.adapters.RoutePassOrdersAdapter;
import com.ixtelor.digitoll.models.Token;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class RoutePassOrdersActivityTest {

    /** Registers a new user, signs the app in as that user and answers the token. */
    public static String signIn() throws Exception {
        // Accounts.register answers the username that signIn takes, and after signing in the token
        // is read back from the shared Token singleton.
        Accounts.signIn(Accounts.register(new JsonObject()));
        return Token.getInstance().getTokenBody();
    }

    /** Buys a route pass Sofia - Plovdiv - Stara Zagora starting at the given time; answers its id. */
    public static String buyRoutePass(String token, long startMillis, boolean paid) throws Exception {
        // The start time is sent with milliseconds and a numeric zone offset, and Locale.ROOT
        // keeps the digits ASCII whatever the default locale is.
        String start = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT).format(new Date(startMillis));
        // Asks the backend to price a route from a start point through one intermediate point to
        // an end point for a vehicle class, then reads the route pass id that the register call
        // must quote.
        JsonObject route = JsonParser.parseString(TestBackend.call("calculate-route", token, "{\"vehicleClass\":\"HGV_UP_TO_12T\","
                + "\"routePassInfo\":{\"start\":{\"latitude\":42.6977,\"longitude\":23.3219},\"intermediatePoints\":"
                + "[{\"latitude\":42.1354,\"longitude\":24.7453}],\"end\":{\"latitude\":42.4258,\"longitude\":25.6345},"
                + "\"startDate\":\"" + start + "\"}}")).getAsJsonObject();
        String id = route.get("routePassID").getAsString();
        // Registers the priced pass for one plate and country, and the answer holds the payment
        // URL that is then followed on the bank.
        JsonObject sale = JsonParser.parseString(TestBackend.call("register-route-pass", token, "{\"email\":\"a@b.bg\","
                + "\"confirmRequests\":[{\"routePassID\":\"" + id + "\",\"kapschVehicle\":{\"lpn\":\"CA1234AB\","
                + "\"countryCode\":\"BG\"}}]}")).getAsJsonObject();
        // bankPays decides whether the following redirect settles the sale as paid. It is set back
        // to false right after, so a paid setting does not carry over to later redirects.
        TestBackend.bankPays(paid);
        TestBackend.bankRedirect(sale.get("paymentURL").getAsString());
        TestBackend.bankPays(false);
        return id;
    }

    @Before
    public void setUp() {
        TestBackend.get();
        Token.getInstance().deleteToken();
    }

    private static ActivityController<RoutePassOrdersActivity> open() {
        // setup drives the activity through create, start and resume, which is what starts its
        // loading.
        ActivityController<RoutePassOrdersActivity> controller = Robolectric.buildActivity(RoutePassOrdersActivity.class).setup();
        RoutePassOrdersActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.ordersList);
        // Loading counts as finished only when the progress view is gone and either the adapter
        // has rows or the empty-list text is visible.
        TestBackend.await(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE
                && (list.getAdapter().getItemCount() > 0
                || activity.findViewById(R.id.emptyOrdersTextView).getVisibility() == View.VISIBLE));
        return controller;
    }

    private static View row(RoutePassOrdersActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.ordersList);
        // Creating and binding a holder by hand gives a row for any position, whether or not the
        // list has laid it out. This lets rows far down the list, such as position 48, be read.
        RoutePassOrdersAdapter.RoutePassViewHolder holder = (RoutePassOrdersAdapter.RoutePassViewHolder)
                list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsersRoutePassAndOpensItOnTheMap() throws Exception {
        // A start one minute in the past makes the pass current, which is why its row must show
        // the active status.
        long start = System.currentTimeMillis() - 60_000;
        String id = buyRoutePass(signIn(), start, true);
        // With the permission already granted, tapping a row goes straight to the map instead of
        // asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        RoutePassOrdersActivity activity = open().get();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.ordersList)).getAdapter().getItemCount());
        View row = row(activity, 0);
        // The waypoints are numbered from 1 in route order and joined by newlines, with the place
        // names for the three coordinates coming from the backend.
        assertEquals("1 Sofia\n2 Plovdiv\n3 Stara Zagora", text(row, R.id.waypointsList));
        assertEquals("CA1234AB", text(row, R.id.txtLpn));
        assertTrue(text(row, R.id.txtRoutePassId).startsWith("RP"));
        assertEquals(activity.getString(R.string.statusActive), text(row, R.id.txtIsActive));
        assertEquals("BG", text(row, R.id.txtCountry));
        // The time column shows the pass start in the default locale to the minute, so it must
        // equal the same start formatted with that pattern.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(start)),
                text(row, R.id.txtTime));
        assertTrue(text(row, R.id.txtPrice).endsWith(" " + activity.getString(R.string.bgn)));

        row.findViewById(R.id.wrapper).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(id, map.getStringExtra(MapActivity.ROUTE_PASS_DETAILS_RESPONSE));
    }

    @Test
    public void showsTheFirstPageOfPaidPassesActiveFirst() throws Exception {
        String token = signIn();
        long now = System.currentTimeMillis();
        // This first purchase starts now and is the oldest, so it ends up past the first page.
        buyRoutePass(token, now, true);
        for (int i = 0; i < 48; i++) {
            // 86_400_000 ms is one day, so these 48 passes start tomorrow and must show as unused.
            buyRoutePass(token, now + 86_400_000L, true);
        }
        // Bought after the loop, this pass is among the newest yet starts now, so it is the one
        // that has to be sorted to position 0.
        String active = buyRoutePass(token, now, true);
        // The newest 50 purchases are this unpaid one, the active one and the 48 from the loop: 1
        // + 1 + 48 = 50, and leaving out the unpaid one gives the 49 rows below.
        buyRoutePass(token, now, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        RoutePassOrdersActivity activity = open().get();
        // Page 0 holds the newest 50: the unpaid one is left out, the oldest (active) is on page 1,
        // and the active one comes before the 48 not yet used.
        assertEquals(49, ((RecyclerView) activity.findViewById(R.id.ordersList)).getAdapter().getItemCount());
        // Rows 1 to 48 must be the day-later passes. Position 0 is checked by tapping it instead,
        // since it must open the active pass.
        for (int i = 1; i < 49; i++) {
            assertEquals(activity.getString(R.string.statusUnused), text(row(activity, i), R.id.txtIsActive));
        }
        row(activity, 0).findViewById(R.id.wrapper).performClick();
        assertEquals(active, shadowOf(activity).getNextStartedActivity().getStringExtra(MapActivity.ROUTE_PASS_DETAILS_RESPONSE));
    }

    @Test
    public void withoutLocationPermissionTheMapOpensOnlyWhenGranted() throws Exception {
        // No permission is granted in this test, unlike the first two, so the tap has to ask for
        // it.
        String id = buyRoutePass(signIn(), System.currentTimeMillis(), true);
        ActivityController<RoutePassOrdersActivity> controller = open();
        RoutePassOrdersActivity activity = controller.get();
        View row = row(activity, 0);
        String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION};

        row.findViewById(R.id.wrapper).performClick();
        // The tap asks for fine location with the activity's own request code instead of starting
        // the map.
        assertEquals(RoutePassOrdersActivity.REQUEST_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity).getNextStartedActivity(); // the system's permission request
        // The permission result is delivered by calling the callback directly. A denial shows the
        // explanation dialog and starts nothing.
        activity.onRequestPermissionsResult(RoutePassOrdersActivity.REQUEST_CODE, permission,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.need_location_permissions),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The screen is recreated while the system asks again; the tapped pass is still known.
        activity = controller.recreate().get();
        // Only the request code and the grant are passed in, so the pass id in the map intent has
        // to come from what the recreated activity kept.
        activity.onRequestPermissionsResult(RoutePassOrdersActivity.REQUEST_CODE, permission,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(id, shadowOf(activity).getNextStartedActivity().getStringExtra(MapActivity.ROUTE_PASS_DETAILS_RESPONSE));
    }
}
