/*
 * Checks the three outcomes of the reset-password screen on one activity. A malformed email gets a
 * field error and no request is made, since the progress overlay stays hidden. An address the
 * backend doesn't know gets the wrong-credentials toast, and a registered one gets the sent dialog
 * and is recorded in the backend's passwordResets().
 */
package com.ixtelor.digitoll.activities.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @Test
    public void aKnownEmailGetsTheSentDialogAnUnknownOneTheToastAMalformedOneNoRequest() throws Exception {
        // An account is registered first, so the last step has an email the backend knows.
        String username = Accounts.register(new JsonObject());
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        EditText email = activity.findViewById(R.id.emailEditText);

        email.setText("nobody");
        activity.findViewById(R.id.resetBtn).performClick();
        assertEquals(activity.getString(R.string.еrrorEmail), email.getError().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBackground).getVisibility());

        email.setText(Accounts.newUsername());
        activity.findViewById(R.id.resetBtn).performClick();
        // Backend answers arrive asynchronously, so the toast and the dialog are polled for rather
        // than checked at once.
        TestBackend.await(() -> activity.getString(R.string.errorWrongCreds).equals(ShadowToast.getTextOfLatestToast()));

        email.setText(username);
        activity.findViewById(R.id.resetBtn).performClick();
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(activity.getString(R.string.email_sent), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(TestBackend.get().passwordResets().contains(username));
    }
}
