/*
 * Walks the route-pass purchase screen through its ViewFlipper pages against the test backend:
 * criteria (child 0), preview (1), vehicle (2) and payment (3). start() builds the activity, reads
 * its private view binding by reflection and, when asked, waits for the country list and the
 * backend's announcement dialog. It then clears that dialog, so later checks see only new ones.
 * Helpers drive the debounced address search, the date and time dialog fragments and the map;
 * tests assert field errors, dialogs, toasts and the sale the backend records. The main looper is
 * paused, so delays pass only when the test advances it, and TestBackend.await polls for backend
 * answers.
 */
package com.ixtelor.digitoll.activities.routePass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.TestBackend;
import com.ixtelor.digitoll.activities.calendar.CalendarDialog;
import com.ixtelor.digitoll.activities.calendar.TimeDialog;
import com.ixtelor.digitoll.activities.store.bank.BankWebViewActivity;
import com.ixtelor.digitoll.data.model.response.RoutePassLocation;
import com.ixtelor.digitoll.databinding.ActivityRoutePassBinding;
import com.ixtelor.digitoll.models.Token;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RoutePassActivityTest {

    private BackendServer backend;
    private RoutePassActivity activity;
    /**
     * The screen's view binding, read by reflection in start() and used by every helper to reach
     * views.
     */
    private ActivityRoutePassBinding b;

    @Before
    public void setUp() {
        backend = TestBackend.get();
        // Tests run signed out unless they set a token; dateAndTimeLimitsFollowTheSignIn does, to
        // compare guest and signed-in limits.
        Token.getInstance().deleteToken();
    }

    private void start(boolean awaitCountries) throws Exception {
        activity = Robolectric.buildActivity(RoutePassActivity.class).setup().get();
        // The private field must be named "binding"; renaming it in the activity breaks every test
        // here.
        Field field = RoutePassActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        b = (ActivityRoutePassBinding) field.get(activity);
        // The offline test passes false, because neither the countries nor the announcement can
        // arrive there.
        if (awaitCountries) {
            // the countries, and the backend's route pass announcement
            TestBackend.await(() -> b.truckInfo.countrySelector.getAdapter() != null
                    && ShadowAlertDialog.getLatestAlertDialog() != null);
            ShadowAlertDialog.reset();
        }
    }

    /**
     * Runs only tasks already due, without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text, lets the debounce pass, waits for the backend's places. */
    private void search(String text) {
        b.criteria.txtSearchAddress.setText(text);
        // 300 ms clears the search debounce; the search test shows that 200 ms does not and that
        // two letters never search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Requiring the first suggestion to start with the typed text keeps stale suggestions from
        // an earlier query from counting.
        TestBackend.await(() -> b.criteria.txtSearchAddress.getAdapter().getCount() > 0
                && b.criteria.txtSearchAddress.getAdapter().getItem(0).toString().startsWith(text));
    }

    /** Taps the first suggestion of the dropdown. */
    private void pickFirst() {
        // The item-click listener gets a ListView holding the field's own adapter as its parent,
        // and position 0.
        ListView dropdown = new ListView(activity);
        dropdown.setAdapter(b.criteria.txtSearchAddress.getAdapter());
        b.criteria.txtSearchAddress.getOnItemClickListener().onItemClick(dropdown, null, 0, 0);
        idle();
    }

    private CalendarDialog pickDate(Calendar day) {
        b.criteria.txtDate.performClick();
        idle();
        // The tag must match the one the screen shows its calendar fragment under.
        CalendarDialog dialog = (CalendarDialog) activity.getSupportFragmentManager().findFragmentByTag("calendar_popup");
        // Calendar.MONTH is zero-based and is passed straight through.
        dialog.getOnDateSetListener().onDateSet(dialog, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The returned dialog is dismissed, yet callers still query its min and max dates
        // afterwards.
        dialog.dismiss();
        idle();
        return dialog;
    }

    private TimeDialog pickTime(int hour, int minute) {
        b.criteria.txtTime.performClick();
        idle();
        TimeDialog dialog = (TimeDialog) activity.getSupportFragmentManager().findFragmentByTag("time_popup");
        // A negative hour opens and closes the time dialog without choosing, so callers can query
        // its limits with isOutOfRange.
        if (hour >= 0) {
            dialog.getOnTimeSetListener().onTimeSet(dialog, hour, minute, 0);
        }
        dialog.dismiss();
        idle();
        return dialog;
    }

    /**
     * inDays(0) is today at the current time; the past-time check uses it together with midnight.
     */
    private static Calendar inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    /** Truck over 12 t with the given axles, EURO 5, fastest, tomorrow at noon. */
    private void fillCriteria(View axles) {
        // A truck over 12 t must pick its axles (see the second test), so the axle button is
        // clicked after vehicle class and weight.
        b.criteria.rbFastest.performClick();
        b.criteria.rbHgv.performClick();
        b.criteria.rbMore12.performClick();
        axles.performClick();
        b.criteria.rbEmission5.performClick();
        pickDate(inDays(1));
        pickTime(12, 0);
    }

    private void addWaypoints(String... texts) {
        for (String text : texts) {
            search(text);
            pickFirst();
        }
    }

    /**
     * Joins each row's number and title, for example "1 Sofia;2 Varna;". Every row must be laid
     * out, because findViewHolderForAdapterPosition gives null for a row without a bound holder.
     */
    private String addresses(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            text.append(((TextView) holder.itemView.findViewById(R.id.txtNumber)).getText()).append(' ')
                    .append(((TextView) holder.itemView.findViewById(R.id.txtTitle)).getText()).append(';');
        }
        return text.toString();
    }

    private GoogleMap map() {
        // A one-element array lets the callback hand back the map; the callback runs during
        // idle().
        GoogleMap[] map = new GoogleMap[1];
        b.mapView.getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    private static String latestDialogMessage() {
        // Fails with a NullPointerException if no dialog has been shown since the last reset.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void buysARoutePassThroughTheScreen() throws Exception {
        start(true);
        fillCriteria(b.criteria.rbAxles3);
        // Each prefix is searched and its first suggestion picked, in order.
        addWaypoints("Sof", "Var", "Plo", "Bur");
        RecyclerView waypoints = b.criteria.recAddresses;
        assertEquals("1 Sofia;2 Varna;3 Plovdiv;4 Burgas;", addresses(waypoints));

        // drag Plovdiv to the top as the attached touch helper does, then delete Burgas
        ItemTouchHelper helper = (ItemTouchHelper) waypoints.getItemDecorationAt(0);
        Field callbackField = ItemTouchHelper.class.getDeclaredField("mCallback");
        callbackField.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) callbackField.get(helper);
        // Moving position 2 onto 0 gives Plovdiv, Sofia, Varna, Burgas; Burgas is then at position
        // 3, where its close icon is clicked.
        RecyclerView.ViewHolder dragged = waypoints.findViewHolderForAdapterPosition(2);
        callback.onMove(waypoints, dragged, waypoints.findViewHolderForAdapterPosition(0));
        callback.clearView(waypoints, dragged);
        idle();
        waypoints.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imgClose).performClick();
        idle();
        assertEquals("1 Plovdiv;2 Sofia;3 Varna;", addresses(waypoints));
        // The first marker follows the new order.
        assertEquals("Plovdiv", map().getMarkers().get(0).getTitle());

        b.criteria.btnSend.performClick();
        TestBackend.await(() -> b.viewFlipper.getDisplayedChild() == 1);
        // 300 ms lets the temporary-check dialog appear on the preview page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(activity.getString(R.string.temporary_check), latestDialogMessage());
        assertEquals(6, b.preview.recCriteria.getAdapter().getItemCount());
        assertEquals("1 Plovdiv;2 Sofia;3 Varna;", addresses(b.preview.recWaypoints));
        assertEquals(7, b.preview.recResult.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.preview.btnPreviewNext.getVisibility());
        GoogleMap map = map();
        assertEquals(3, map.getMarkers().size());
        assertEquals(1 + 3 * 2, map.getPolylines().size()); // the route, then 3 overlays of 2 segments
        // Southwest takes Plovdiv's latitude 42.1354 and Sofia's longitude 23.3219; northeast is
        // Varna at 43.2141, 27.9147.
        assertEquals(new LatLng(42.1354, 23.3219), map.getCamera().getBounds().southwest);
        assertEquals(new LatLng(43.2141, 27.9147), map.getCamera().getBounds().northeast);

        b.preview.btnPreviewNext.performClick();
        b.truckInfo.edtLpn.setText("са1234вх"); // Cyrillic look-alikes, lower case
        b.truckInfo.countrySelector.setSelection(1);
        idle();
        b.truckInfo.btnVehicleNext.performClick();
        assertEquals(3, b.viewFlipper.getDisplayedChild());
        // The plate is upper-cased with the look-alike letters in Latin: са1234вх becomes
        // CA1234BX.
        assertEquals("CA1234BX", b.payment.paymentRegistrationNumberTextView.getText().toString());
        assertEquals("1 Plovdiv\n2 Sofia\n3 Varna\n", b.payment.paymentWaypointsTextView.getText().toString());
        // The shown price is kept to compare with the sale's price plus the currency string.
        String price = b.payment.paymentPriceTextView.getText().toString();

        b.payment.emailPayment.setText("route.pass@example.com");
        b.payment.agreeSwitch.setChecked(true);
        b.payment.btnPaymentBuy.performClick();
        // Buying finishes the screen once the sale is created and the bank page started.
        TestBackend.await(activity::isFinishing);

        Intent bank = shadowOf(activity).getNextStartedActivity();
        assertEquals(BankWebViewActivity.class.getName(), bank.getComponent().getClassName());
        List<BackendServer.Sale> sales = backend.sales();
        // The newest sale is the one this purchase made; the bank URL ends with its transaction
        // id.
        BackendServer.Sale sale = sales.get(sales.size() - 1);
        assertTrue(bank.getStringExtra("url").endsWith(sale.transactionId));
        assertEquals("PENDING", sale.status);
        BackendServer.Row row = sale.rows.get(0);
        // Joined with spaces, so one assertion checks plate, country and email together.
        assertEquals("CA1234BX BG route.pass@example.com", row.lpn + " " + row.countryCode + " " + row.email);
        assertEquals(price, row.route.get("price").getAsString() + " " + activity.getString(R.string.bgn));
        JsonObject request = row.route.getAsJsonObject("request");
        assertEquals("SMALL_HGV_MORE_THAN_12T eur5 FASTEST 3", request.get("vehicleClass").getAsString() + " "
                + request.get("emissionClass").getAsString() + " " + request.get("routingOptions").getAsString()
                + " " + request.get("axles").getAsInt());
        JsonObject info = request.getAsJsonObject("routePassInfo");
        // The drag order reaches the request: Plovdiv is the start, Sofia the single intermediate
        // point and Varna the end.
        assertEquals(42.1354, info.getAsJsonObject("start").get("latitude").getAsDouble(), 1e-6);
        assertEquals(1, info.getAsJsonArray("intermediatePoints").size());
        assertEquals(43.2141, info.getAsJsonObject("end").get("latitude").getAsDouble(), 1e-6);
    }

    @Test
    public void calculateNamesWhatIsMissingAndShowsTheBackendsErrors() throws Exception {
        start(true);
        b.criteria.btnSend.performClick();
        // With nothing chosen, the all-fields dialog appears and no page changes.
        assertEquals(activity.getString(R.string.all_fields_required), latestDialogMessage());

        // a bus keeps the fixed 2+ axles; a truck over 12 t must choose them
        b.criteria.rbShortest.performClick();
        b.criteria.rbBus.performClick();
        b.criteria.rbMore12.performClick();
        b.criteria.rbEmissionEev.performClick();
        assertEquals(View.VISIBLE, b.criteria.btnAxles2Plus.getVisibility());
        b.criteria.rbHgv.performClick();
        assertEquals(View.GONE, b.criteria.btnAxles2Plus.getVisibility());
        assertEquals(View.VISIBLE, b.criteria.axlesRadioGroup.getVisibility());
        // Reset, so the next assertion can't read the earlier dialog.
        ShadowAlertDialog.reset();
        b.criteria.btnSend.performClick();
        assertEquals(activity.getString(R.string.all_fields_required), latestDialogMessage());
        b.criteria.rbAxles4.performClick();

        ShadowAlertDialog.reset();
        b.criteria.btnSend.performClick();
        // Once every radio group is set, a missing date becomes a field error rather than a
        // dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(activity.getString(R.string.required_field), b.criteria.txtDate.getError().toString());
        pickDate(inDays(0));
        b.criteria.btnSend.performClick();
        assertEquals(activity.getString(R.string.required_field), b.criteria.txtTime.getError().toString());

        pickTime(0, 0); // today at midnight: already past
        addWaypoints("Sof");
        b.criteria.btnSend.performClick();
        // The search leaves one waypoint and a suggestion ready; pickFirst then adds Sofia a
        // second time.
        assertEquals(activity.getString(R.string.select_min_waypoints), b.criteria.txtSearchAddress.getError().toString());
        pickFirst();
        b.criteria.btnSend.performClick();
        // The past time is reported by toast only once the waypoints pass.
        assertEquals(activity.getString(R.string.no_past_time), ShadowToast.getTextOfLatestToast());

        // the same place twice is sent; the backend finds no route and its error is shown
        pickDate(inDays(1));
        b.criteria.btnSend.performClick();
        // Waits for the view model's loading flag to drop; the backend's error message, with its
        // trailing newline, is shown in a dialog.
        TestBackend.await(() -> !activity.routePassViewModel.isLoading().getValue());
        assertEquals("No route: all waypoints are at one place.\n", latestDialogMessage());
        // The error keeps the screen on the criteria page.
        assertEquals(0, b.viewFlipper.getDisplayedChild());
    }

    @Test
    public void showsTheNoInternetMessageWhenTheBackendCannotBeReached() throws Exception {
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so requests to it fail to connect.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The activity is built while the base URL points at the closed port; TestBackend.get()
        // runs in finally whether or not start throws.
        System.setProperty("digitoll.baseUrl", "http://127.0.0.1:" + closedPort + "/");
        try {
            start(false);
        } finally {
            TestBackend.get();
        }
        TestBackend.await(() -> ShadowToast.shownToastCount() == 2); // countries, announcement
        fillCriteria(b.criteria.rbAxles2);
        // The search can't reach the backend, so the two waypoints are put straight into the view
        // model.
        addWaypointsOffline();
        // Reset, so the await sees only the toast from the send.
        ShadowToast.reset();
        b.criteria.btnSend.performClick();
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.errorNoInternet), ShadowToast.getTextOfLatestToast());
        assertEquals(0, b.viewFlipper.getDisplayedChild());
        // The failed request leaves the progress overlay hidden and the page unchanged.
        assertEquals(View.GONE, b.progressBackground.getVisibility());
    }

    private void addWaypointsOffline() {
        // A TypeToken subclass keeps the generic list type for Gson.
        List<RoutePassLocation> places = new com.google.gson.Gson().fromJson(
                "[{\"address\":\"Sofia\",\"location\":{\"latitude\":42.7,\"longitude\":23.3}},"
                        + "{\"address\":\"Varna\",\"location\":{\"latitude\":43.2,\"longitude\":27.9}}]",
                new com.google.gson.reflect.TypeToken<List<RoutePassLocation>>() { }.getType());
        activity.routePassViewModel.getSelectedLocationsMutableLiveData().setValue(places);
    }

    @Test
    public void aFreeRouteHidesNext() throws Exception {
        start(true);
        fillCriteria(b.criteria.rbAxles5Plus);
        addWaypoints("Rus");
        b.criteria.rbBorder.performClick();
        addWaypoints("Dan");
        b.criteria.btnSend.performClick();
        TestBackend.await(() -> b.viewFlipper.getDisplayedChild() == 1);
        // A free route hides Next and shows the free-route notice, so the flow can't reach the
        // vehicle page.
        assertEquals(View.GONE, b.preview.btnPreviewNext.getVisibility());
        assertEquals(View.VISIBLE, b.preview.txtFreeRoute.getVisibility());

        // Back from the preview returns to the criteria page.
        b.preview.btnPreviewBack.performClick();
        assertEquals(0, b.viewFlipper.getDisplayedChild());
    }

    @Test
    public void vehicleAndPaymentPagesCheckTheirFieldsAndBackStepsPagesThenCloses() throws Exception {
        start(true);
        fillCriteria(b.criteria.rbAxles2);
        addWaypoints("Sof", "Plo");
        b.criteria.btnSend.performClick();
        TestBackend.await(() -> b.viewFlipper.getDisplayedChild() == 1);
        b.preview.btnPreviewNext.performClick();
        idle();

        b.truckInfo.btnVehicleNext.performClick();
        assertEquals(activity.getString(R.string.errorEmptyField), b.truckInfo.edtLpn.getError().toString());
        b.truckInfo.edtLpn.setText("PB1234AA");
        // Without the countries (their request failed) the spinner has nothing to mark.
        TestBackend.withoutCountries(b.truckInfo.countrySelector, () -> {
            b.truckInfo.btnVehicleNext.performClick();
            // Without countries, Next stays on the vehicle page.
            assertEquals(2, b.viewFlipper.getDisplayedChild());
        });
        // With the countries back but none chosen, the error is set on the spinner's selected view
        // and the page stays at 2.
        b.truckInfo.btnVehicleNext.performClick();
        assertEquals(activity.getString(R.string.country_required),
                ((TextView) b.truckInfo.countrySelector.getSelectedView()).getError().toString());
        assertEquals(2, b.viewFlipper.getDisplayedChild());
        b.truckInfo.countrySelector.setSelection(3);
        idle();
        b.truckInfo.btnVehicleNext.performClick();
        assertEquals(3, b.viewFlipper.getDisplayedChild());

        // The count before is kept to prove that neither refused purchase reaches the backend.
        int salesBefore = backend.sales().size();
        b.payment.emailPayment.setText("not-an-email");
        b.payment.agreeSwitch.setChecked(true);
        b.payment.btnPaymentBuy.performClick();
        assertEquals(activity.getString(R.string.еrrorEmail), b.payment.emailPayment.getError().toString());
        b.payment.emailPayment.setText("pay@example.com");
        b.payment.agreeSwitch.setChecked(false);
        b.payment.btnPaymentBuy.performClick();
        assertEquals(activity.getString(R.string.errorMandatoryFielg), b.payment.agreeSwitch.getError().toString());
        // Idling first lets any posted request run before the sales are counted.
        idle();
        assertEquals(salesBefore, backend.sales().size());

        // The payment page's back button returns to page 2; system back then steps to 1 and 0, and
        // only the third press finishes the screen.
        b.payment.btnPaymentBack.performClick();
        assertEquals(2, b.viewFlipper.getDisplayedChild());
        activity.onBackPressed();
        assertEquals(1, b.viewFlipper.getDisplayedChild());
        activity.onBackPressed();
        assertEquals(0, b.viewFlipper.getDisplayedChild());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchWaitsForThreeLettersAndAPauseAndInfoIconsExplain() throws Exception {
        start(true);
        // Two letters start no search, even after a second of looper time and a real wait for
        // background work.
        b.criteria.txtSearchAddress.setText("So");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(300);
        idle();
        assertEquals(0, b.criteria.txtSearchAddress.getAdapter().getCount());
        b.criteria.txtSearchAddress.setText("Sof");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // "Sof" is replaced 200 ms in, inside the debounce, so only "Ple" is searched: nothing at
        // 200 ms after it, and the search fires once 100 ms more reach 300.
        b.criteria.txtSearchAddress.setText("Ple");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Thread.sleep(300);
        idle();
        assertEquals(0, b.criteria.txtSearchAddress.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestBackend.await(() -> b.criteria.txtSearchAddress.getAdapter().getCount() > 0);
        assertEquals("Pleven", b.criteria.txtSearchAddress.getAdapter().getItem(0).toString());

        // WAYPOINTS_LIMIT picks fill the list; one more is refused with the waypoint info dialog,
        // and the count stays at the limit.
        for (int i = 0; i < RoutePassViewModel.WAYPOINTS_LIMIT; i++) {
            pickFirst();
        }
        ShadowAlertDialog.reset();
        pickFirst();
        assertEquals(RoutePassViewModel.WAYPOINTS_LIMIT, b.criteria.recAddresses.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.info_waypoints), latestDialogMessage());

        // Pairs of info icon id and the message its dialog must show.
        int[][] icons = {{R.id.imgRouteInfo, R.string.info_route}, {R.id.imgTravelDateInfo, R.string.info_travel_date},
                {R.id.imgVehicleCategoryInfo, R.string.info_vehicle_category}, {R.id.imgGrossWeightInfo, R.string.info_gross_weight},
                {R.id.imgAxlesInfo, R.string.info_axles}, {R.id.imgEuroEmissionInfo, R.string.info_euro_emission},
                {R.id.imgWaypointsInfo, R.string.info_waypoints}};
        for (int[] icon : icons) {
            ShadowAlertDialog.reset();
            activity.findViewById(icon[0]).performClick();
            assertEquals(activity.getString(icon[1]), latestDialogMessage());
        }
    }

    @Test
    public void dateAndTimeLimitsFollowTheSignIn() throws Exception {
        start(true);
        // For a guest, the calendar runs from today to tomorrow.
        CalendarDialog calendar = pickDate(inDays(1));
        assertEquals(day(inDays(0)), day(calendar.getMinDate()));
        assertEquals(day(inDays(1)), day(calendar.getMaxDate()));
        // a guest's tomorrow ends one minute before the time now
        Calendar now = Calendar.getInstance();
        // Comparing via compareTo keeps the check right near midnight: at 00:00:30 the limit wraps
        // to 23:59:30, and then the current time is not out of range.
        Timepoint max = tp(now, -60);
        TimeDialog time = pickTime(-1, 0);
        assertEquals(tp(now, 0).compareTo(max) > 0, time.isOutOfRange(tp(now, 0)));
        // Midnight is inside tomorrow's range.
        assertFalse(time.isOutOfRange(new Timepoint(0, 0, 0)));
        // The guest screen is finished before a signed-in one is built.
        activity.finish();

        Token.getInstance().setTokenBody("signed-in");
        start(true);
        calendar = pickDate(inDays(0));
        // Signed in, the calendar reaches seven days ahead.
        assertEquals(day(inDays(7)), day(calendar.getMaxDate()));
        // today starts two minutes from now
        now = Calendar.getInstance();
        // Signed in, today's earliest time is 120 s from now; the current time is out of range and
        // 150 s ahead is inside, with compareTo again covering the wrap past midnight.
        Timepoint min = tp(now, 120);
        time = pickTime(-1, 0);
        assertEquals(tp(now, 0).compareTo(min) < 0, time.isOutOfRange(tp(now, 0)));
        assertEquals(tp(now, 150).compareTo(min) < 0, time.isOutOfRange(tp(now, 150)));
        // A middle day has no time limits, from 00:00:00 to 23:59:59.
        pickDate(inDays(3));
        assertFalse(time.isOutOfRange(new Timepoint(0, 0, 0)));
        assertFalse(time.isOutOfRange(new Timepoint(23, 59, 59)));
        now = Calendar.getInstance();
        max = tp(now, -60);
        // On the seventh day, the latest time is one minute before the time now, as it is for a
        // guest's tomorrow.
        pickDate(inDays(7));
        assertEquals(tp(now, 0).compareTo(max) > 0, time.isOutOfRange(tp(now, 0)));
        assertFalse(time.isOutOfRange(new Timepoint(0, 0, 0)));
    }

    private static String day(Calendar c) {
        // Year and day of year, so two calendars compare by day regardless of time of day.
        return c.get(Calendar.YEAR) + "-" + c.get(Calendar.DAY_OF_YEAR);
    }

    /** The time of day that lies the given seconds from the calendar's. */
    private static Timepoint tp(Calendar c, int seconds) {
        // A clone leaves the caller's calendar unchanged; the time wraps past midnight, so
        // 23:59:30 plus 60 s gives 00:00:30.
        Calendar t = (Calendar) c.clone();
        t.add(Calendar.SECOND, seconds);
        return new Timepoint(t.get(Calendar.HOUR_OF_DAY), t.get(Calendar.MINUTE), t.get(Calendar.SECOND));
    }
}
