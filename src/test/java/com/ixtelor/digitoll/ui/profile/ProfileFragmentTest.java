/*
 * Robolectric tests of the profile tab of MainActivity for a signed-in and a signed-out user.
 * setUp deletes the token, so each test starts signed out and signs in itself when it needs to.
 * When signed in, the tab's two-item menu opens UserInformationActivity from item 0 and logs out
 * from item 1, which clears the token and the saved user and selects the home tab. When signed
 * out, the menu is hidden and UserRestrictionActivity is started for a result. RESULT_OK shows the
 * menu again and RESULT_CANCELED moves to the home tab.
 */
package com.ixtelor.digitoll.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ixtelor.digitoll.MainActivity;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.TestBackend;
import com.ixtelor.digitoll.activities.authentication.Accounts;
import com.ixtelor.digitoll.activities.authentication.UserRestrictionActivity;
import com.ixtelor.digitoll.activities.user.UserInformationActivity;
import com.ixtelor.digitoll.data.local.SharedPreferencesUtil;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.models.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Before
    public void setUp() {
        TestBackend.get();
        Token.getInstance().deleteToken();
    }

    private MainActivity openProfileTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getIntent(RuntimeEnvironment.getApplication(), 2)).setup().get();
        TestBackend.await(() -> true);
        return activity;
    }

    private static void click(ListView menu, int position) {
        // Builds the row view straight from the adapter rather than looking it up among the list's
        // children, and passes the position as the item id as well.
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        TestBackend.await(() -> true);
    }

    private static int selectedTab(MainActivity activity) {
        return ((BottomNavigationView) activity.findViewById(R.id.btn_nav_view)).getSelectedItemId();
    }

    @Test
    public void signedInTheMenuOpensDetailsAndLogsOut() throws Exception {
        // Registers an account from an empty JSON object and signs in with it.
        Accounts.signIn(Accounts.register(new JsonObject()));
        SharedPreferencesUtil.getInstance().saveUser(new User());
        MainActivity activity = openProfileTab();
        ListView menu = activity.findViewById(R.id.myHomeInfoMenuFrag);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals(2, menu.getAdapter().getCount());

        click(menu, 0);
        assertEquals(UserInformationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Item 1 logs out: the token body and the saved user both become null, and the bottom
        // navigation switches to home.
        click(menu, 1);
        assertNull(Token.getInstance().getTokenBody());
        assertNull(SharedPreferencesUtil.getInstance().getUser());
        assertEquals(R.id.navigation_home, selectedTab(activity));
    }

    @Test
    public void signedOutTheGateWhoseResultReloadsTheMenuOrGoesHome() throws Exception {
        MainActivity activity = openProfileTab();
        ShadowActivity shadow = shadowOf(activity);
        ListView menu = activity.findViewById(R.id.myHomeInfoMenuFrag);
        assertEquals(View.GONE, menu.getVisibility());
        // With no token, opening the tab starts the restriction screen for a result instead of
        // showing the menu.
        ShadowActivity.IntentForResult gate = shadow.getNextStartedActivityForResult();
        assertEquals(UserRestrictionActivity.class.getName(), gate.intent.getComponent().getClassName());

        // Signs in before the result is delivered, so that handling RESULT_OK finds a token and
        // fills the two-item menu.
        Accounts.signIn(Accounts.register(new JsonObject()));
        shadow.receiveResult(gate.intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals(2, menu.getAdapter().getCount());

        // Deletes the token and builds a new activity, so a new restriction screen is started and
        // can be answered with RESULT_CANCELED.
        Token.getInstance().deleteToken();
        activity = openProfileTab();
        gate = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(gate.intent, Activity.RESULT_CANCELED, null);
        TestBackend.await(() -> true);
        assertEquals(R.id.navigation_home, selectedTab(activity));
    }
}
