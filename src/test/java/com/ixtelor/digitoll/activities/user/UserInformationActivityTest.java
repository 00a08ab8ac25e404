/*
 * Tests UserInformationActivity against the test backend, with a freshly registered and signed-in
 * account in each test. The screen first shows any user cached in SharedPreferencesUtil, then
 * replaces it with the server's copy. On save it validates the form, sends it, and updates both
 * the server record and the cache. The helpers read and write views by id; saved() reads the
 * backend's stored JSON for the account, and error() reads a field's error text. The tests cover a
 * successful refresh and save, rejected input and no network, and a refused refresh that leaves
 * the cache alone.
 */
package com.ixtelor.digitoll.activities.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.TestBackend;
import com.ixtelor.digitoll.activities.authentication.Accounts;
import com.ixtelor.digitoll.data.local.SharedPreferencesUtil;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.models.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UserInformationActivityTest {

    private BackendServer backend;
    private String username;
    private UserInformationActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        // Cleared before register and signIn so a token left by another test cannot interfere with
        // them.
        Token.getInstance().deleteToken();
        JsonObject fields = new JsonObject();
        fields.addProperty("names", "Server Name");
        fields.addProperty("companyName", "Server Ltd");
        // The returned username keys the backend's user map in saved() and is the cached user's
        // username.
        username = Accounts.register(fields);
        Accounts.signIn(username);
    }

    /** Caches the signed-in user under the name "Cached Name", as an earlier session left it. */
    private void cacheUser() {
        // Only username and names are set, so every other field of the cached user starts out
        // absent.
        SharedPreferencesUtil.getInstance().saveUser(new Gson().fromJson(
                "{\"username\":\"" + username + "\",\"names\":\"Cached Name\"}", User.class));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void check(int id, boolean on) {
        ((CompoundButton) activity.findViewById(id)).setChecked(on);
    }

    private String saved(String key) {
        JsonObject user = backend.users().get(username);
        // Yields null for a key the server never stored, so a missing field differs from an empty
        // one.
        return user.has(key) ? user.get(key).getAsString() : null;
    }

    @Test
    public void showsTheCachedUserRefreshesItAndSavesTheUpdate() {
        cacheUser();
        // Holding the backend's monitor across setup() and both asserts lets them see the cached
        // values; once the block ends the reply goes through and the name changes.
        synchronized (backend) { // the backend's reply waits until the cached user has been shown
            activity = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
            assertEquals("Cached Name", text(R.id.nameEditInfomartionTextView));
            assertEquals(username, text(R.id.userEmailTextView));
        }
        TestBackend.await(() -> text(R.id.nameEditInfomartionTextView).equals("Server Name"));
        assertEquals("Server Ltd", text(R.id.companyNameEditText));
        // The refresh also overwrote the cached user, not only the views.
        assertEquals("Server Name", SharedPreferencesUtil.getInstance().getUser().getNames());

        check(R.id.countryDetailsSwitchmpanyDetailSwitch, true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.companyDetails).getVisibility());
        check(R.id.vatDetailsSwitch, true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vatDetails).getVisibility());
        // A Cyrillic name is accepted on save, so the letters check is not limited to ASCII.
        type(R.id.nameEditInfomartionTextView, "Петър Георгиев");
        type(R.id.countryEditText, "Bulgaria");
        type(R.id.eikEditText, "123456789012");
        type(R.id.vatEditText, "BG123456789");
        type(R.id.streetEditText, "Vitosha 15");
        type(R.id.cityEditText, "Sofia");
        // companyName is never typed here, yet it is saved as "Server Ltd" because the field still
        // holds the refreshed value.
        activity.findViewById(R.id.saveBtn).performClick();

        TestBackend.await(() -> "User updated!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Петър Георгиев", saved("names"));
        assertEquals("Server Ltd", saved("companyName"));
        assertEquals("123456789012", saved("companyIdNumber"));
        assertEquals("BG123456789", saved("vatId"));
        assertEquals("Vitosha 15", saved("companyStreet"));
        User cached = SharedPreferencesUtil.getInstance().getUser();
        assertEquals("Петър Георгиев", cached.getNames());
        assertEquals("BG123456789", cached.getVatId());
        // The cache keeps the username after the update.
        assertEquals(username, cached.getUsername());
    }

    @Test
    public void savingRefusesInvalidFieldsAndOfflineShowsTheNoInternetDialog() {
        activity = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
        TestBackend.await(() -> text(R.id.nameEditInfomartionTextView).equals("Server Name"));
        // An empty name is reported as errorLetters, not errorEmptyField.
        type(R.id.nameEditInfomartionTextView, "");
        check(R.id.countryDetailsSwitchmpanyDetailSwitch, true);
        // Twelve characters with a trailing letter fail the digits check, while "123456789012"
        // passed in the save test.
        type(R.id.eikEditText, "12345678901a");
        type(R.id.countryEditText, "Bulg4ria");
        // The VAT switch is on but the VAT field is left empty, which gives errorEmptyField.
        check(R.id.vatDetailsSwitch, true);
        activity.findViewById(R.id.saveBtn).performClick();

        assertEquals(activity.getString(R.string.errorLetters), error(R.id.nameEditInfomartionTextView));
        assertEquals(activity.getString(R.string.errorNumbers), error(R.id.eikEditText));
        assertEquals(activity.getString(R.string.errorLetters), error(R.id.countryEditText));
        assertEquals(activity.getString(R.string.errorEmptyField), error(R.id.vatEditText));
        // City is never typed and the server had no city, so the empty field fails with
        // errorLetters like the name.
        assertEquals(activity.getString(R.string.errorLetters), error(R.id.cityEditText));

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the next click shows the no_internet dialog, even though the
        // fields are still invalid.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.saveBtn).performClick();
        assertEquals(activity.getString(R.string.no_internet),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aRefusedDetailsRequestKeepsTheCachedUser() {
        cacheUser();
        // Replacing the token after signIn makes the server refuse the details request.
        Token.getInstance().setTokenBody("expired");
        activity = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
        TestBackend.await(() -> activity.getString(R.string.server_error).equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the screen keeps the cached name and shows only the server_error toast.
        assertEquals("Cached Name", text(R.id.nameEditInfomartionTextView));
        assertEquals("Cached Name", SharedPreferencesUtil.getInstance().getUser().getNames());
    }

    private String error(int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        // getError() is null when the field has no error; the helper passes that on as null.
        return error == null ? null : error.toString();
    }
}
