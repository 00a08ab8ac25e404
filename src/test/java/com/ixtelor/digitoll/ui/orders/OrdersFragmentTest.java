/*
 * Opens MainActivity at tab index 3 and checks the two order buttons there. Signed out, a
 * UserRestrictionActivity gate starts, and cancelling it returns to HomeFragment. With any token
 * set, nothing starts on its own and each button starts its order list. Without a network, each
 * button shows the no_internet dialog and starts nothing. started() reads and consumes the next
 * started intent, so each check sees only what the previous action caused.
 */
package com.ixtelor.digitoll.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ixtelor.digitoll.MainActivity;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.TestBackend;
import com.ixtelor.digitoll.activities.authentication.UserRestrictionActivity;
import com.ixtelor.digitoll.activities.routePass.orders.RoutePassOrdersActivity;
import com.ixtelor.digitoll.activities.vignettes.VignetteOrdersActivity;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.ui.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OrdersFragmentTest {

    @Before
    public void setUp() {
        TestBackend.get();
        Token.getInstance().deleteToken();
    }

    private static MainActivity ordersTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getIntent(RuntimeEnvironment.getApplication(), 3)).setup().get();
        TestBackend.await(() -> true);
        return activity;
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null means nothing was started since the last read.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void signedOutGetsTheGateWhoseResultReturnsHome() {
        MainActivity activity = ordersTab();
        Intent gate = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserRestrictionActivity.class.getName(), gate.getComponent().getClassName());

        // Delivers a cancelled result as if the gate had been closed without signing in.
        shadowOf(activity).receiveResult(gate, Activity.RESULT_CANCELED, null);
        TestBackend.await(() -> true);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void signedInButtonsOpenBothOrderLists() {
        // Any token body will do; these paths make no server call that would reject it.
        Token.getInstance().setTokenBody("some-token");
        MainActivity activity = ordersTab();
        // A set token means no gate opens when the tab is shown.
        assertNull(started(activity));

        activity.findViewById(R.id.btnVignettes).performClick();
        assertEquals(VignetteOrdersActivity.class.getName(), started(activity));
        activity.findViewById(R.id.btnRoutePass).performClick();
        assertEquals(RoutePassOrdersActivity.class.getName(), started(activity));
    }

    @Test
    public void withoutNetworkEachButtonShowsTheErrorDialog() {
        Token.getInstance().setTokenBody("some-token");
        MainActivity activity = ordersTab();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        for (int button : new int[]{R.id.btnVignettes, R.id.btnRoutePass}) {
            activity.findViewById(button).performClick();
            assertEquals(activity.getString(R.string.no_internet),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // Closed before the next button, so each click shows and is checked against its own
            // dialog.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
            assertNull(started(activity));
        }
    }
}
