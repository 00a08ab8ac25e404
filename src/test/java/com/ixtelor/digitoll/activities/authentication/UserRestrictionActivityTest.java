/*
 * Checks the screen that asks a user to sign in. Its two buttons start login and registration for
 * a result, and back opens the main screen on tab index 1. Results are fed in through
 * ShadowActivity.receiveResult, so the test sees how this screen reacts to each outcome without
 * running the other screens.
 */
package com.ixtelor.digitoll.activities.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixtelor.digitoll.MainActivity;
import com.ixtelor.digitoll.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UserRestrictionActivityTest {

    private UserRestrictionActivity start() {
        return Robolectric.buildActivity(UserRestrictionActivity.class).setup().get();
    }

    @Test
    public void itsButtonsOpenLoginAndRegistrationAndPassRESULT_OKBack() {
        UserRestrictionActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.loginBtn2).performClick();
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(LoginUserActivity.class.getName(), login.intent.getComponent().getClassName());
        // Login is started with the boolean extra "close" set.
        assertTrue(login.intent.getBooleanExtra("close", false));
        // A cancelled login leaves this screen open.
        shadow.receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.registerBtn2).performClick();
        ShadowActivity.IntentForResult register = shadow.getNextStartedActivityForResult();
        assertEquals(RegisterActivity.class.getName(), register.intent.getComponent().getClassName());
        // A RESULT_OK from registration finishes this screen, which passes RESULT_OK on with
        // "MESSAGE" set to "OK".
        shadow.receiveResult(register.intent, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("OK", shadow.getResultIntent().getStringExtra("MESSAGE"));
    }

    @Test
    public void backOpensTheVignetteCheckTab() {
        UserRestrictionActivity activity = start();
        activity.onBackPressed();

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The -1 default makes a missing tab extra fail the assertion.
        assertEquals(1, main.getIntExtra(MainActivity.EXTRA_TAB, -1));
    }
}
