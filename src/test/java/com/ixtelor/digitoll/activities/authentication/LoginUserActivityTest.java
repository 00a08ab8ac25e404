/*
 * Robolectric tests of the login screen against the backend: each test registers a fresh account
 * over HTTP, fills the email and password fields, clicks login and steps the looper until the
 * outcome can be seen. They cover signing in and opening the store, the close mode that only
 * returns a result, local checks that stop a request, a refusal from the backend, and the eye icon
 * on the password field.
 */
package com.ixtelor.digitoll.activities.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.TestBackend;
import com.ixtelor.digitoll.activities.store.StoreActivity;
import com.ixtelor.digitoll.data.local.SharedPreferencesUtil;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.models.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginUserActivityTest {

    private String username;
    private LoginUserActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        // Token is shared by the whole process; clearing it makes the null-token check after a
        // refused login mean something.
        Token.getInstance().deleteToken();
        JsonObject fields = new JsonObject();
        fields.addProperty("names", "Maria Ivanova");
        // The names set here are what the cached user must show after signing in; a fresh username
        // per test keeps the tests off each other's accounts.
        username = Accounts.register(fields);
    }

    private void start(boolean close) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginUserActivity.class);
        // With the close extra the screen only returns a result instead of opening the store.
        activity = Robolectric.buildActivity(LoginUserActivity.class, close ? intent.putExtra("close", true) : intent).setup().get();
    }

    private void login(String email, String password) {
        ((EditText) activity.findViewById(R.id.emailEditText)).setText(email);
        ((EditText) activity.findViewById(R.id.passwordEditText)).setText(password);
        // The click reads the text set just above, so validation errors can be checked as soon as
        // this returns.
        activity.findViewById(R.id.loginBtn).performClick();
    }

    @Test
    public void signsInCachesTheUserAndOpensTheStore() {
        start(false);
        login(username, Accounts.PASSWORD);

        // The sign-in answer arrives over HTTP, so the looper is stepped until the user is cached
        // before the token, the finish and the started store are checked.
        TestBackend.await(() -> SharedPreferencesUtil.getInstance().getUser() != null);
        assertTrue(activity.isFinishing());
        assertTrue(Token.getInstance().getTokenBody() != null);
        User user = SharedPreferencesUtil.getInstance().getUser();
        assertEquals(username, user.getUsername());
        assertEquals("Maria Ivanova", user.getNames());
        assertEquals(StoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withCloseOnlyReturnsOk() {
        start(true);
        login(username, Accounts.PASSWORD);

        TestBackend.await(() -> SharedPreferencesUtil.getInstance().getUser() != null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries OK under MESSAGE, and no store is opened.
        assertEquals("OK", shadowOf(activity).getResultIntent().getStringExtra("MESSAGE"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusesBadInputBeforeAnyRequestAndWrongCredentialsWithAToast() {
        start(false);
        View progress = activity.findViewById(R.id.progressBackground);
        TextView email = activity.findViewById(R.id.emailEditText);
        login("", Accounts.PASSWORD);
        // An empty email gets the empty-field error, and an address without an at sign gets the
        // email-format error.
        assertEquals(activity.getString(R.string.errorEmptyField), email.getError().toString());
        login("maria.mail.bg", Accounts.PASSWORD);
        assertEquals(activity.getString(R.string.еrrorEmail), email.getError().toString());
        // Each rejected password lacks at least one of the upper-case letter, the lower-case
        // letter and the digit that Accounts.PASSWORD has, and each is refused on the field
        // itself.
        for (String weak : new String[]{"secretxx", "secret1x", "SECRET1X"}) {
            login(username, weak);
            assertEquals(activity.getString(R.string.errorPassword),
                    ((TextView) activity.findViewById(R.id.passwordEditText)).getError().toString());
        }
        // The progress overlay staying gone shows that none of the attempts above started a
        // request.
        assertEquals(View.GONE, progress.getVisibility());

        // This password passes the local checks, so the request starts and the overlay shows at
        // once; the backend then refuses it with the wrong-credentials toast, no token is stored
        // and the screen stays open.
        login(username, "Wrong1pass");
        assertEquals(View.VISIBLE, progress.getVisibility());
        TestBackend.await(() -> activity.getString(R.string.errorWrongCreds).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Token.getInstance().getTokenBody());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theEyeIconTogglesThePasswordsVisibility() {
        start(false);
        EditText password = activity.findViewById(R.id.passwordEditText);
        // One ACTION_UP event one pixel inside the field's right edge and one pixel below its top,
        // aimed at the icon at the field's end.
        MotionEvent tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, password.getRight() - 1, 1, 0);

        // The same event sent twice: the first shows the password, the second hides it again.
        password.dispatchTouchEvent(tap);
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        password.dispatchTouchEvent(tap);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }
}
