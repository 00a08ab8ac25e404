/*
 * Drives BankWebViewActivity with Robolectric against the shared test backend, checking that the
 * bank page loads in English and that the URL the bank redirects to decides which activity starts
 * next. Some tests place a real pending sale with buy() and let TestBackend produce the redirect;
 * the last builds redirect URLs by hand from the backend's base URL. pay() is the common path: it
 * builds the activity, checks what was loaded, hands the redirect to the WebViewClient and returns
 * the intent that followed. reason() then opens a failure intent and reads its message. tearDown
 * switches bank payment back off so a test that turned it on does not carry it into the next.
 */
package com.ixtelor.digitoll.activities.store.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixtelor.digitoll.MainActivity;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.TestBackend;
import com.ixtelor.digitoll.activities.store.FailedOrderActivity;
import com.ixtelor.digitoll.activities.store.FinishOrderActivity;
import com.ixtelor.digitoll.data.model.base.Vehicle;
import com.ixtelor.digitoll.data.model.request.SaleDTO;
import com.ixtelor.digitoll.data.model.request.SaleRowRequest;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.services.api.RetrofitClientInstance;
import com.ixtelor.digitoll.services.api.storeAPI.APIStore;
import com.ixtelor.digitoll.ui.orders.OrdersFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Collections;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BankWebViewActivityTest {

    /**
     * Set fresh in setUp; sale() reads the server-side sale records from it.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestBackend.get();
        // buy() sends Token.getInstance().getTokenFull(), so clearing here keeps a sign-in from an
        // earlier test out of the purchase.
        Token.getInstance().deleteToken();
    }

    @After
    public void tearDown() {
        TestBackend.bankPays(false);
    }

    /** A pending vignette sale made through the store's API; answers its bank page. */
    private static String buy() throws Exception {
        Vehicle vehicle = new Vehicle();
        vehicle.setLpn("CA4321BB");
        vehicle.setCountryCode("BG");
        SaleRowRequest row = new SaleRowRequest();
        row.setKapschProductId(2);
        row.setVehicle(vehicle);
        row.setEmail("guest@mail.bg");
        // Builds today's date plus one day with a fixed 08:00 UTC time after it, so the activation
        // always lies in the future whenever the test runs.
        row.setActivationDate(LocalDate.now().plusDays(1) + "T08:00:00.000Z");
        SaleDTO sale = new SaleDTO();
        sale.setSaleRows(Collections.singletonList(row));
        // The plain-string Retrofit instance returns the response body as text, which here is the
        // bank URL. execute() is synchronous, so the URL is ready when buy() returns.
        return RetrofitClientInstance.getRetrofitInstancePlainStringResponce().create(APIStore.class)
                .sendForPurchase(Token.getInstance().getTokenFull(), sale).execute().body();
    }

    /** Opens the bank page in the activity and hands the URL it leads to to the activity's WebViewClient. */
    private static Intent pay(String bankUrl, boolean isVignette, String redirect) {
        // setup() takes the activity through create, start and resume, so the WebView has already
        // loaded its page when the asserts below run.
        BankWebViewActivity activity = Robolectric.buildActivity(BankWebViewActivity.class,
                BankWebViewActivity.getIntent(RuntimeEnvironment.getApplication(), bankUrl, isVignette)).setup().get();
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The activity appends "&language=en" to the URL it is given, so every bankUrl passed in
        // already carries a query string, such as "?transactionId=none".
        assertEquals(bankUrl + "&language=en", shadowOf(webView).getLastLoadedUrl());
        assertEquals("en", shadowOf(webView).getLastAdditionalHttpHeaders().get("Accept-Language"));
        // Calling the client directly stands in for the bank navigating to the redirect. The
        // return value is ignored; the activity must be finishing afterwards whichever page it
        // was.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect);
        assertTrue(activity.isFinishing());
        // Robolectric hands back the started intent and removes it, so each redirect's result can
        // be read only once.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String reason(Intent failed) {
        // Checks the intent really targets the failure screen before launching it to read the
        // message.
        assertEquals(FailedOrderActivity.class.getName(), failed.getComponent().getClassName());
        FailedOrderActivity activity = Robolectric.buildActivity(FailedOrderActivity.class, failed).setup().get();
        return ((TextView) activity.findViewById(R.id.textView11)).getText().toString();
    }

    private BackendServer.Sale sale(String bankUrl) {
        // Matches a sale whose transactionId ends the bank URL. get() throws if no sale matches,
        // which fails the test.
        return backend.sales().stream().filter(s -> bankUrl.endsWith(s.transactionId)).findFirst().get();
    }

    @Test
    public void anUnpaidVignetteShowsWhyItFailed() throws Exception {
        String bankUrl = buy();
        // bankPays is off here, left so by tearDown, so the bank's redirect reports an unpaid
        // order.
        Intent failed = pay(bankUrl, true, TestBackend.bankRedirect(bankUrl));

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.errorActivateVignettes), reason(failed));
        // The backend also records the unpaid sale as FAILED, not only the screen.
        assertEquals("FAILED", sale(bankUrl).status);
    }

    @Test
    public void aPaidVignetteFinishesAndMyOrdersOpensTheOrdersTab() throws Exception {
        // Payment must be switched on before the redirect is produced; tearDown turns it off
        // again.
        TestBackend.bankPays(true);
        String bankUrl = buy();
        Intent finished = pay(bankUrl, true, TestBackend.bankRedirect(bankUrl));
        assertEquals("ACTIVE", sale(bankUrl).status);
        assertEquals(FinishOrderActivity.class.getName(), finished.getComponent().getClassName());

        FinishOrderActivity finish = Robolectric.buildActivity(FinishOrderActivity.class, finished).setup().get();
        finish.findViewById(R.id.myOrders).performClick();
        Intent orders = shadowOf(finish).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), orders.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, orders).setup().get();
        TestBackend.await(() -> true);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof OrdersFragment);
        // Opening My Orders starts MainActivity without finishing the finish screen.
        assertFalse(finish.isFinishing());
    }

    @Test
    public void theFailureReasonFollowsTheOrderTypeAndTheRedirect() {
        String base = backend.baseUrl();
        // transactionId=none matches no sale; these cases test only how the activity reads the
        // redirect path.
        String bankUrl = base + "bank?transactionId=none";
        String failedTransaction = base + "failed-transaction?transactionId=none";
        String failedActivation = base + "failed-activation?transactionId=none";

        // The failure text depends on both the path and the order type: failed-transaction for a
        // route pass gives errorActivateRoutePass, while failed-activation gives the refund-failed
        // text for each type.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.errorActivateRoutePass),
                reason(pay(bankUrl, false, failedTransaction)));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.errorActivateVignettesRefundFailed),
                reason(pay(bankUrl, true, failedActivation)));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.errorActivateRoutePassRefundFailed),
                reason(pay(bankUrl, false, failedActivation)));
        // any other page counts as failed, with the generic text
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.transactionUnsuccessful),
                reason(pay(bankUrl, true, base + "elsewhere")));
        // A buy-route-pass redirect with the route-pass flag counts as success and leads to
        // FinishOrderActivity.
        assertEquals(FinishOrderActivity.class.getName(),
                pay(bankUrl, false, base + "buy-route-pass?transactionId=none").getComponent().getClassName());
    }
}
