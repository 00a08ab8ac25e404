/*
 * Robolectric tests of the main screen and of the purchase entry flow: which fragment the
 * launcher, the bottom tabs and the start intent show, and which activity a home-menu tap or a
 * chooser button starts. Each check builds its own activity and reads the started intent from that
 * activity's shadow. The shared Token singleton is cleared before each test, so every test starts
 * signed out.
 */
package com.ixtelor.digitoll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixtelor.digitoll.activities.GuestLoginSignUpActivity;
import com.ixtelor.digitoll.activities.authentication.LoginUserActivity;
import com.ixtelor.digitoll.activities.routePass.RoutePassActivity;
import com.ixtelor.digitoll.activities.store.StoreActivity;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.ui.home.HomeFragment;
import com.ixtelor.digitoll.ui.orders.OrdersFragment;
import com.ixtelor.digitoll.ui.profile.ProfileFragment;
import com.ixtelor.digitoll.ui.vignette.VignetteFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Starts the backend once and points the app's base URL at it before any activity is
        // built.
        TestBackend.get();
        // Token is a process-wide singleton, so a token left by an earlier test would send the
        // home menu straight to the purchase screens.
        Token.getInstance().deleteToken();
    }

    private static Fragment shown(MainActivity activity) {
        // One looper step lets pending fragment transactions commit before the container is read.
        TestBackend.await(() -> true);
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void launcherOpensHomeAndEachTabShowsItsScreen() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Checks that the manifest's launcher really is MainActivity, so building it from the
        // launch intent tests the screen users see first.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        assertTrue(shown(activity) instanceof HomeFragment);

        BottomNavigationView tabs = activity.findViewById(R.id.btn_nav_view);
        tabs.setSelectedItemId(R.id.navigation_vignette);
        assertTrue(shown(activity) instanceof VignetteFragment);
        tabs.setSelectedItemId(R.id.navigation_profile);
        assertTrue(shown(activity) instanceof ProfileFragment);

        // navigateHome brings back the home fragment from another tab, here the profile tab.
        activity.navigateHome();
        assertTrue(shown(activity) instanceof HomeFragment);

        // A separate activity started from getIntent with 3 shows the orders fragment right after
        // setup, with no tab tapped.
        MainActivity orders = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getIntent(RuntimeEnvironment.getApplication(), 3)).setup().get();
        assertTrue(shown(orders) instanceof OrdersFragment);
    }

    private static Intent clickHomeEntry(int position) {
        // A fresh activity for each click, so getNextStartedActivity returns the intent that this
        // click started and not one left from an earlier click.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shown(activity);
        ListView menu = activity.findViewById(R.id.myHomeInfoMenu);
        // The row view comes straight from the adapter rather than from the laid-out list; the
        // position is passed as both position and id, and the fragment reads only the position.
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeEntriesGoThroughTheChooserWithoutAToken() {
        Intent vignette = clickHomeEntry(0);
        assertEquals(GuestLoginSignUpActivity.class.getName(), vignette.getComponent().getClassName());
        // In each of the two checks the default given to getBooleanExtra is the opposite of the
        // expected value, so a missing extra fails too.
        assertTrue(vignette.getBooleanExtra(GuestLoginSignUpActivity.EXTRA_IS_VIGNETTE, false));

        Intent routePass = clickHomeEntry(1);
        assertEquals(GuestLoginSignUpActivity.class.getName(), routePass.getComponent().getClassName());
        assertTrue(!routePass.getBooleanExtra(GuestLoginSignUpActivity.EXTRA_IS_VIGNETTE, true));

        // Once a token is stored the chooser is skipped: position 0 opens the store and position 1
        // the route pass screen.
        Token.getInstance().setTokenBody("stored-token");
        assertEquals(StoreActivity.class.getName(), clickHomeEntry(0).getComponent().getClassName());
        assertEquals(RoutePassActivity.class.getName(), clickHomeEntry(1).getComponent().getClassName());
    }

    private static Intent clickInChooser(boolean isVignette, int buttonId) {
        Activity chooser = Robolectric.buildActivity(GuestLoginSignUpActivity.class,
                GuestLoginSignUpActivity.getIntent(RuntimeEnvironment.getApplication(), isVignette)).setup().get();
        chooser.findViewById(buttonId).performClick();
        // Every button must also finish the chooser.
        assertTrue(chooser.isFinishing());
        return shadowOf(chooser).getNextStartedActivity();
    }

    @Test
    public void chooserOpensTheStoreOrRoutePassAsGuestOrTheLogin() {
        assertEquals(StoreActivity.class.getName(),
                clickInChooser(true, R.id.guestButton).getComponent().getClassName());
        assertEquals(RoutePassActivity.class.getName(),
                clickInChooser(false, R.id.guestButton).getComponent().getClassName());
        // Only the vignette case is checked for the sign-in button, which opens the login screen.
        assertEquals(LoginUserActivity.class.getName(),
                clickInChooser(true, R.id.regSignButton).getComponent().getClassName());
    }
}
