/*
 * Checks the list of a user's vignettes in VignetteOrdersActivity. buyVignette places a sale
 * through TestBackend.call and settles it right away through the bank redirect, paid or not.
 * open() starts the activity and waits until the list has an adapter or the empty text shows with
 * the progress view gone. text() builds a row through the adapter to read one field. Times are
 * built in the Europe/Sofia zone because the list's dates are compared with them directly.
 */
package com.ixtelor.digitoll.activities.vignettes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.TestBackend;
import com.ixtelor.digitoll.activities.routePass.orders.RoutePassOrdersActivityTest;
import com.ixtelor.digitoll.models.Token;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class VignetteOrdersActivityTest {

    /**
     * The start and end dates shown in the list are asserted equal to times built in this zone, so
     * building them in another zone would shift the expected text.
     */
    private static final ZoneId EET = ZoneId.of("Europe/Sofia");

    @Before
    public void setUp() {
        // Called only to have the backend running; its result is not needed here.
        TestBackend.get();
        Token.getInstance().deleteToken();
    }

    /** Buys a weekly car vignette (product 2) starting at the given EET time, paid or not. */
    private static void buyVignette(String token, String lpn, LocalDateTime start, boolean paid) throws Exception {
        // The activation date goes out without offset or milliseconds, as plain local seconds. The
        // reply is the bank URL for the redirect below.
        String bankUrl = TestBackend.call("purchasePayment", token, "{\"saleRows\":[{\"kapschProductId\":2,"
                + "\"vehicle\":{\"lpn\":\"" + lpn + "\",\"countryCode\":\"BG\"},\"email\":\"a@b.bg\",\"activationDate\":\""
                + start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + "\"}]}");
        // The flag must be set before bankRedirect settles the sale. It is reset right after so
        // later purchases are refused unless asked otherwise.
        TestBackend.bankPays(paid);
        TestBackend.bankRedirect(bankUrl);
        TestBackend.bankPays(false);
    }

    private static VignetteOrdersActivity open() {
        VignetteOrdersActivity activity = Robolectric.buildActivity(VignetteOrdersActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.myOrdersList);
        // && binds tighter than ||, so the wait ends on an adapter, or on empty text shown
        // together with the progress view gone.
        TestBackend.await(() -> list.getAdapter() != null
                || activity.findViewById(R.id.emptyOrdersTextView).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.progressBackground).getVisibility() == View.GONE);
        return activity;
    }

    private static String text(VignetteOrdersActivity activity, int position, int id) {
        ListView list = activity.findViewById(R.id.myOrdersList);
        // Passing null as convertView makes the adapter build a fresh row for each read.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsersVignetteWithItsData() throws Exception {
        // Starting an hour ago makes the vignette already active. withNano(0) keeps the time to
        // whole seconds, matching what is sent.
        LocalDateTime start = LocalDateTime.now(EET).minusHours(1).withNano(0);
        buyVignette(RoutePassOrdersActivityTest.signIn(), "CB1111AA", start, true);

        VignetteOrdersActivity activity = open();
        assertEquals(1, ((ListView) activity.findViewById(R.id.myOrdersList)).getAdapter().getCount());
        assertTrue(text(activity, 0, R.id.vignetteNumberText).startsWith("EV"));
        assertEquals("CB1111AA", text(activity, 0, R.id.regNumberTextView));
        assertEquals("Bulgaria", text(activity, 0, R.id.countryText));
        assertEquals("Vehicles up to 3.5 t", text(activity, 0, R.id.categoryOfVehicle));
        assertEquals("-", text(activity, 0, R.id.emissionClass));
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        assertEquals(start.format(shown), text(activity, 0, R.id.validStartDate));
        // The weekly product ends seven days after its start, for example 10:15 on one day shows
        // 10:15 seven days later.
        assertEquals(start.plusDays(7).format(shown), text(activity, 0, R.id.validEndDate));
        assertEquals("15.00", text(activity, 0, R.id.price));
        assertEquals(activity.getString(R.string.statusActive), text(activity, 0, R.id.statusTextView));
        assertEquals(View.GONE, activity.findViewById(R.id.emptyOrdersTextView).getVisibility());
    }

    @Test
    public void ordersAreSortedActiveAndUnusedBeforeInactive() throws Exception {
        String token = RoutePassOrdersActivityTest.signIn();
        LocalDateTime now = LocalDateTime.now(EET);
        buyVignette(token, "CB2222AA", now.minusHours(1), true);
        buyVignette(token, "CB3333AA", now.plusDays(3), true);
        // Unpaid, so it should show as not active despite a start in the past.
        buyVignette(token, "CB4444AA", now.minusHours(1), false);

        VignetteOrdersActivity activity = open();
        // The server answers newest first; the list orders by status: active, not yet used, inactive.
        assertEquals(3, ((ListView) activity.findViewById(R.id.myOrdersList)).getAdapter().getCount());
        String[] plates = {"CB2222AA", "CB3333AA", "CB4444AA"};
        // The future vignette, bought for three days ahead, still shows the statusActive text.
        String[] states = {activity.getString(R.string.statusActive), activity.getString(R.string.statusActive),
                activity.getString(R.string.statusNotActive)};
        for (int i = 0; i < 3; i++) {
            assertEquals(plates[i], text(activity, i, R.id.regNumberTextView));
            assertEquals(states[i], text(activity, i, R.id.statusTextView));
        }
    }

    @Test
    public void noOrdersShowTheEmptyTextAndNoNetworkAToast() throws Exception {
        RoutePassOrdersActivityTest.signIn();
        VignetteOrdersActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyOrdersTextView).getVisibility());

        // Port 1 on the loopback address has nothing listening, so requests fail as if offline.
        // The old value is restored in finally so later tests reach the backend.
        String backend = System.getProperty("digitoll.baseUrl");
        System.setProperty("digitoll.baseUrl", "http://127.0.0.1:1/");
        try {
            VignetteOrdersActivity offline = Robolectric.buildActivity(VignetteOrdersActivity.class).setup().get();
            TestBackend.await(() -> offline.getString(R.string.errorNoInternet).equals(ShadowToast.getTextOfLatestToast()));
            // After the error the progress view is hidden again.
            assertEquals(View.GONE, offline.findViewById(R.id.progressBackground).getVisibility());
        } finally {
            System.setProperty("digitoll.baseUrl", backend);
        }
    }
}
