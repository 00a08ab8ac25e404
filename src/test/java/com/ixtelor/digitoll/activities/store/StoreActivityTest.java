/*
 * Robolectric tests walk the store through its steps against the test backend. The steps are
 * vehicle type and period, plus an emission class where one is offered, then plate, country and
 * start date, then email and agreement. On success the activity records a pending sale and starts
 * the bank page. Every helper action idles the main looper for 100 ms so posted work and toasts
 * land before the assertions. start first clears the store's announcement through the route pass
 * helper and waits for the vehicle types. The backend field is the shared server from setUp, and
 * comparing the size of its sales list tells whether a purchase was sent.
 */
package com.ixtelor.digitoll.activities.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.TestBackend;
import com.ixtelor.digitoll.activities.authentication.Accounts;
import com.ixtelor.digitoll.activities.calendar.CalendarDialog;
import com.ixtelor.digitoll.activities.routePass.RoutePassAnnouncementTest;
import com.ixtelor.digitoll.activities.store.bank.BankWebViewActivity;
import com.ixtelor.digitoll.data.local.SharedPreferencesUtil;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.models.User;
import com.ixtelor.digitoll.services.api.RetrofitClientInstance;
import com.ixtelor.digitoll.services.api.userAPI.APIUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    /**
     * The expected text of the store's announcement dialog, compared both by start and by the
     * announcement test.
     */
    private static final String ANNOUNCEMENT = "Planned maintenance tonight: vignette sales may pause for an hour.";

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestBackend.get();
        Token.getInstance().deleteToken();
    }

    private static void idle() {
        // Advances the main looper clock by 100 ms and runs whatever falls due, so short delayed
        // posts run as well as immediate ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens the store, reads its announcement as a user would and waits for the vehicle types. */
    private static StoreActivity start() {
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // Reading the announcement through the shared helper closes the dialog and also takes its
        // web-viewer intent off the queue, so a later getNextStartedActivity returns the bank
        // page.
        RoutePassAnnouncementTest.details(activity, ANNOUNCEMENT);
        ListView types = activity.findViewById(R.id.vehicleTypesView);
        // The tests rely on positions 0 to 3 being Car, Trailer, HGV N2 and HGV N3, so all four
        // must be loaded before any pick.
        TestBackend.await(() -> types.getAdapter() != null && types.getAdapter().getCount() == 4);
        return activity;
    }

    private static void pick(StoreActivity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // performItemClick needs a row view, so one is made from the adapter for that position,
        // and the position also serves as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    private static void next(StoreActivity activity) {
        activity.findViewById(R.id.nexSteptBtn).performClick();
        idle();
    }

    private static boolean shown(StoreActivity activity, int includeId) {
        return activity.findViewById(includeId).getVisibility() == View.VISIBLE;
    }

    private static TextView text(StoreActivity activity, int includeId, int id) {
        return activity.findViewById(includeId).findViewById(id);
    }

    /** Plate, Bulgaria and a start date two days on; answers the date. */
    private static Calendar fillVehicle(StoreActivity activity, String plate) {
        ((EditText) activity.findViewById(R.id.vehicleRegistrationPlateInputText)).setText(plate);
        ((Spinner) activity.findViewById(R.id.countrySelectSpinner)).setSelection(1);
        idle();
        // Tapping the date field shows the calendar fragment tagged calendar_popup, and the test
        // then calls its date callback directly instead of using the picker.
        activity.findViewById(R.id.dateEditText).performClick();
        idle();
        CalendarDialog calendar = (CalendarDialog) activity.getSupportFragmentManager().findFragmentByTag("calendar_popup");
        Calendar start = Calendar.getInstance();
        // Two days ahead keeps the date inside the range of today to a week on, which the
        // validation test checks.
        start.add(Calendar.DATE, 2);
        // Calendar months are zero-based, and the same value goes into onDateSet unchanged.
        calendar.onDateSet(calendar, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        idle();
        return start;
    }

    private static void agreeAndBuy(StoreActivity activity, String email) {
        ((EditText) activity.findViewById(R.id.emailPayment)).setText(email);
        ((CheckBox) activity.findViewById(R.id.agreeSwitch)).setChecked(true);
        next(activity);
        // A completed purchase finishes the store, so isFinishing marks the moment the sale
        // request is done.
        TestBackend.await(activity::isFinishing);
    }

    private BackendServer.Sale lastSale() {
        // Sales are appended in order, so the last one is the sale just made; this fails if no
        // sale exists.
        return backend.sales().get(backend.sales().size() - 1);
    }

    @Test
    public void buysAVignetteAsAGuestAndOpensTheBankPage() {
        StoreActivity activity = start();
        pick(activity, R.id.vehicleTypesView, 0);
        assertTrue(shown(activity, R.id.emissionClassInclude));
        pick(activity, R.id.periods, 1);
        next(activity);
        assertTrue(shown(activity, R.id.vehicleCredentialsInclude));
        // The plate is typed in lower-case Cyrillic letters, and the summary and the sale must
        // show it as upper-case CA1234AB.
        Calendar start = fillVehicle(activity, "са1234ав");
        next(activity);

        assertTrue(shown(activity, R.id.paymentInclude));
        // Period 1 for a car is the weekly vignette, priced 15.00 BGN.
        assertEquals("15.00 BGN", text(activity, R.id.paymentInclude, R.id.paymentPriceTextView).getText().toString());
        assertEquals("Car", text(activity, R.id.paymentInclude, R.id.vatTypeTextView).getText().toString());
        assertEquals("Weekly", text(activity, R.id.paymentInclude, R.id.vignetteTypeTextView).getText().toString());
        // A car takes no emission class, so this field stays empty.
        assertEquals("", text(activity, R.id.paymentInclude, R.id.emissionClassTextView).getText().toString());
        assertEquals("CA1234AB", text(activity, R.id.paymentInclude, R.id.paymentRegistrationNumberTextView).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(start.getTime()),
                text(activity, R.id.paymentInclude, R.id.startDatePurchaseTextView).getText().toString());

        int before = backend.sales().size();
        agreeAndBuy(activity, "guest@mail.bg");
        assertEquals(before + 1, backend.sales().size());
        BackendServer.Sale sale = lastSale();
        assertEquals("PENDING", sale.status);
        // A guest purchase must carry no username on the sale.
        assertNull(sale.username);
        BackendServer.Row row = sale.rows.get(0);
        assertEquals("CA1234AB", row.lpn);
        assertEquals("BG", row.countryCode);
        assertEquals("guest@mail.bg", row.email);
        assertEquals("weekly", row.product.get("validityType").getAsString());
        assertEquals(start.get(Calendar.DAY_OF_MONTH), row.validFrom.getDayOfMonth());

        Intent bank = shadowOf(activity).getNextStartedActivity();
        assertEquals(BankWebViewActivity.class.getName(), bank.getComponent().getClassName());
        // The bank page URL ends with the transaction id of the sale just recorded, which ties the
        // page to that sale.
        assertTrue(bank.getStringExtra(BankWebViewActivity.URL).endsWith("/bank?transactionId=" + sale.transactionId));
        assertTrue(bank.getBooleanExtra(BankWebViewActivity.IS_VIGNETTE, false));
    }

    @Test
    public void theAnnouncementWarnsAndItsDetailsOpenTheStoresLink() {
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        Intent viewer = RoutePassAnnouncementTest.details(activity, ANNOUNCEMENT);
        // Pressing details must also close the announcement dialog.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("https://www.tollportal.example/en/vignette-maintenance", viewer.getStringExtra("url"));
    }

    @Test
    public void aRebuiltPeriodListDropsTheChoiceAndTheSaleHoldsTheProductTappedLast() {
        StoreActivity activity = start();
        // another vehicle type: Car, Weekly, Next, Back, Back, Trailer
        pick(activity, R.id.vehicleTypesView, 0);
        pick(activity, R.id.periods, 1);
        next(activity);
        activity.onBackPressed();
        activity.onBackPressed();
        // Choosing Trailer rebuilds the period list, so the earlier Weekly choice no longer counts
        // and Next is refused with a toast.
        pick(activity, R.id.vehicleTypesView, 1);
        next(activity);
        assertEquals(activity.getString(R.string.errorChoosePrice), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity, R.id.emissionClassInclude));

        // another emission class: HGV N2, Monthly in EURO 0-2, then EURO 3-5
        activity.onBackPressed();
        pick(activity, R.id.vehicleTypesView, 2);
        pick(activity, R.id.periods, 2);
        // Choosing EURO 3-5 after a period clears that period's selection, as the unselected row 2
        // shows, and Next stays refused until the period is tapped again.
        activity.findViewById(R.id.euro345Radio).performClick();
        ListView periods = activity.findViewById(R.id.periods);
        assertFalse(periods.getAdapter().getView(2, null, periods).findViewById(R.id.typeTextView).isSelected());
        // Reset so the toast read next comes from this Next and not from an earlier step.
        ShadowToast.reset();
        next(activity);
        assertEquals(activity.getString(R.string.errorChoosePrice), ShadowToast.getTextOfLatestToast());
        pick(activity, R.id.periods, 2);
        next(activity);

        // another type drops the class too: HGV N3, Monthly, then EURO 3-5 chosen again
        activity.onBackPressed();
        activity.onBackPressed();
        pick(activity, R.id.vehicleTypesView, 3);
        pick(activity, R.id.periods, 2);
        ShadowToast.reset();
        next(activity);
        // Refused although Monthly was tapped, because HGV N3 needs an emission class and none is
        // chosen yet.
        assertEquals(activity.getString(R.string.errorChoosePrice), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.euro345Radio).performClick();
        pick(activity, R.id.periods, 2);
        next(activity);
        fillVehicle(activity, "CA2222BB");
        next(activity);
        // Monthly for HGV N3 at EURO 3 and above costs 120.00 BGN, and the product codes below
        // confirm that the taps made last are the ones sold.
        assertEquals("120.00 BGN", text(activity, R.id.paymentInclude, R.id.paymentPriceTextView).getText().toString());
        assertEquals("EURO 3 and above", text(activity, R.id.paymentInclude, R.id.emissionClassTextView).getText().toString());
        agreeAndBuy(activity, "fleet@mail.bg");
        JsonObject product = lastSale().rows.get(0).product;
        assertEquals("hgvn3", product.get("vehicleType").getAsString());
        assertEquals("eur3", product.get("emissionClass").getAsString());
        assertEquals("monthly", product.get("validityType").getAsString());
    }

    @Test
    public void aSignedInBuyerGetsTheAccountEmailAndOwnsTheSale() throws Exception {
        String username = Accounts.register(new JsonObject());
        Accounts.signIn(username);
        // The user's details are fetched with the full token and saved locally before the store
        // opens, and the next assertion expects the username in the email field.
        SharedPreferencesUtil.getInstance().saveUser(new User(RetrofitClientInstance.getRetrofitInstance()
                .create(APIUser.class).getUserDetails(Token.getInstance().getTokenFull()).execute().body()));

        StoreActivity activity = start();
        assertEquals(username, ((EditText) activity.findViewById(R.id.emailPayment)).getText().toString());
        pick(activity, R.id.vehicleTypesView, 1);
        pick(activity, R.id.periods, 0);
        next(activity);
        fillVehicle(activity, "PB5678KM");
        next(activity);
        agreeAndBuy(activity, username);

        // A signed-in purchase is recorded under the buyer's username, unlike a guest one.
        assertEquals(username, lastSale().username);
        assertEquals("trailer", lastSale().rows.get(0).product.get("vehicleType").getAsString());
    }

    @Test
    public void eachStepNamesWhatIsMissing() {
        StoreActivity activity = start();
        // Counted now so the end can show that no refused step sent a sale.
        int sales = backend.sales().size();

        pick(activity, R.id.vehicleTypesView, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emissionClasses).getVisibility());
        next(activity);
        assertEquals(activity.getString(R.string.errorChoosePrice), ShadowToast.getTextOfLatestToast());
        pick(activity, R.id.periods, 1);
        next(activity);
        // Two toasts in all: Next was refused both times, because HGV N2 offers emission classes
        // and none was chosen.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(shown(activity, R.id.emissionClassInclude));

        // a class replaces the periods with its own prices
        activity.findViewById(R.id.euro345Radio).performClick();
        pick(activity, R.id.periods, 1);
        next(activity);
        assertTrue(shown(activity, R.id.vehicleCredentialsInclude));

        // Next with nothing entered stays on the vehicle step and marks each empty field.
        next(activity);
        assertTrue(shown(activity, R.id.vehicleCredentialsInclude));
        String required = activity.getString(R.string.errorEmptyField);
        assertEquals(required, ((TextView) activity.findViewById(R.id.vehicleRegistrationPlateInputText)).getError());
        assertEquals(required, ((TextView) activity.findViewById(R.id.dateEditText)).getError());
        // The spinner's error is set on the view of its selected row.
        TextView country = (TextView) ((Spinner) activity.findViewById(R.id.countrySelectSpinner)).getSelectedView();
        assertEquals(activity.getString(R.string.country_required), country.getError());
        // without the countries the spinner has no view to mark, and the step stays
        TestBackend.withoutCountries(activity.findViewById(R.id.countrySelectSpinner), () -> {
            next(activity);
            assertTrue(shown(activity, R.id.vehicleCredentialsInclude));
        });

        fillVehicle(activity, "CA1111AA");
        // the start date lies between today and a week on
        CalendarDialog calendar = (CalendarDialog) activity.getSupportFragmentManager().findFragmentByTag("calendar_popup");
        Calendar weekOn = Calendar.getInstance();
        weekOn.add(Calendar.DATE, 7);
        // Only the day of the year is compared, so the check does not depend on the time of day
        // the limits carry.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), calendar.getMinDate().get(Calendar.DAY_OF_YEAR));
        assertEquals(weekOn.get(Calendar.DAY_OF_YEAR), calendar.getMaxDate().get(Calendar.DAY_OF_YEAR));
        next(activity);
        // The price is that of period 1 in the EURO 3 and above list for HGV N2.
        assertEquals("40.00 BGN", text(activity, R.id.paymentInclude, R.id.paymentPriceTextView).getText().toString());
        assertEquals("HGV N2", text(activity, R.id.paymentInclude, R.id.vatTypeTextView).getText().toString());
        assertEquals("EURO 3 and above", text(activity, R.id.paymentInclude, R.id.emissionClassTextView).getText().toString());

        CheckBox agree = activity.findViewById(R.id.agreeSwitch);
        ((EditText) activity.findViewById(R.id.emailPayment)).setText("driver@mail.bg");
        next(activity);
        // With an email entered but the box unchecked, the agreement checkbox gets the
        // mandatory-field error.
        assertEquals(activity.getString(R.string.errorMandatoryFielg), agree.getError());
        agree.setChecked(true);
        ((EditText) activity.findViewById(R.id.emailPayment)).setText("no-at-sign");
        next(activity);
        // An address without an at sign is refused too, so the store neither finishes nor sends a
        // sale.
        assertNotNull(((EditText) activity.findViewById(R.id.emailPayment)).getError());
        assertFalse(activity.isFinishing());
        assertEquals(sales, backend.sales().size());
    }

    @Test
    public void withoutTheBackendItSaysThereIsNoInternet() throws Exception {
        int closedPort;
        // Binding to port 0 gets a free port from the system. Closing the socket right away leaves
        // nothing listening there, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Set before the activity is built, so its requests go to the closed port.
        System.setProperty("digitoll.baseUrl", "http://127.0.0.1:" + closedPort + "/");
        try {
            StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
            // Three toasts are awaited while the store fails to reach the backend, and the last
            // one must be the no-internet text.
            TestBackend.await(() -> ShadowToast.shownToastCount() == 3);
            assertEquals(activity.getString(R.string.errorNoInternet), ShadowToast.getTextOfLatestToast());
            assertTrue(shown(activity, R.id.vihicleTypeInclude));
            // No vehicle types arrived, so the list never got an adapter.
            assertNull(((ListView) activity.findViewById(R.id.vehicleTypesView)).getAdapter());
        } finally {
            // Runs even when an assertion fails, so the later tests get the working backend again.
            TestBackend.get();
        }
    }

    @Test
    public void backStepsBackAndClosesOnTheFirstStep() {
        StoreActivity activity = start();
        pick(activity, R.id.vehicleTypesView, 0);
        pick(activity, R.id.periods, 0);
        next(activity);
        // The indicators mark the current step with ic_current and finished steps with
        // ic_dot_yellow, and step 3 is the vehicle step here.
        assertEquals(R.drawable.ic_current, shadowOf(activity.findViewById(R.id.step3).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_dot_yellow, shadowOf(activity.findViewById(R.id.step2).getBackground()).getCreatedFromResId());

        activity.onBackPressed();
        assertTrue(shown(activity, R.id.emissionClassInclude));
        assertEquals(R.drawable.ic_current, shadowOf(activity.findViewById(R.id.step2).getBackground()).getCreatedFromResId());
        // Going back makes step 2 current again and returns step 3 to not selected.
        assertEquals(R.drawable.ic_not_selected, shadowOf(activity.findViewById(R.id.step3).getBackground()).getCreatedFromResId());
        activity.onBackPressed();
        assertTrue(shown(activity, R.id.vihicleTypeInclude));
        assertFalse(activity.isFinishing());
        // On the first step, back finishes the activity instead of moving to another step.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
