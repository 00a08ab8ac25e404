/*
 * Robolectric tests check that the route pass screen opens with a warning dialog whose details
 * button starts the web viewer on the announcement page, in English and in Bulgarian. The shared
 * helper details waits for the latest alert dialog and checks its title and message. It then
 * presses the positive button, runs the main looper so the click's work happens, and returns the
 * intent the activity started. The store tests reuse this helper. Each test restores the default
 * locale afterwards, since one of them switches it.
 */
package com.ixtelor.digitoll.activities.routePass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.TestBackend;
import com.ixtelor.digitoll.activities.WebViewerActivity;
import com.ixtelor.digitoll.models.Token;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

/** The backend holds a route pass announcement (road works); the store's own is in StoreActivityTest. */
@RunWith(RobolectricTestRunner.class)
public class RoutePassAnnouncementTest {

    /**
     * Captured when the test instance is built, before any test changes the locale, so tearDown
     * can put the original back.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        // The backend must be reachable before the activity loads its announcement, and deleting
        // the token makes each test start signed out.
        TestBackend.get();
        Token.getInstance().deleteToken();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /** Waits for the screen's announcement, checks it, taps its details: the started intent. */
    public static Intent details(Activity activity, String message) {
        // The dialog only appears once the backend has answered, so the helper polls until
        // Robolectric records one instead of reading it at once.
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.attention), shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click may post its work to the main thread, and idling the looper runs that work so
        // the started activity is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewerActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theWarningsDetailsOpenTheAnnouncementInTheWebViewer() {
        Intent viewer = details(Robolectric.buildActivity(RoutePassActivity.class).setup().get(),
                "Road works on some first class roads. Expect detours.");
        assertEquals("https://www.digitoll.bg/en/road-works", viewer.getStringExtra("url"));
    }

    @Test
    public void inBulgarianTheWarningAndItsPageAreBulgarian() {
        // Changed before the activity is built, so the activity shows the Bulgarian announcement
        // and links to the Bulgarian page.
        Locale.setDefault(new Locale("bg", "BG"));
        Intent viewer = details(Robolectric.buildActivity(RoutePassActivity.class).setup().get(),
                "Ремонтни дейности по някои пътища от първи клас. Възможни са отклонения.");
        assertEquals("https://www.digitoll.bg/bg/road-works", viewer.getStringExtra("url"));
    }
}
