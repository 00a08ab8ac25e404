/*
 * Drives the registration screen under Robolectric against the shared test backend. Helpers type
 * into fields and flip switches by view id and press register; assertions then read field errors,
 * the latest toast or the user the backend stored. A successful registration finishes the screen,
 * so registered() waits for that, checks the completion toast and puts a newly built activity in
 * the field, which lets one test register several accounts in a row. The tests cover a person, a
 * company and a company with VAT details, refusal without both agreements, the taken-name toast,
 * and validation of every shown field.
 */
package com.ixtelor.digitoll.activities.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Shared backend; after a registration its users() map is looked up by the username typed into
     * the email field.
     */
    private BackendServer backend;
    private RegisterActivity activity;

    @Before
    public void setUp() {
        backend = TestBackend.get();
        // setup() takes the activity through create, start and resume, so every view the helpers
        // look up by id already exists.
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void check(int id, boolean on) {
        ((CompoundButton) activity.findViewById(id)).setChecked(on);
    }

    /**
     * Gives null when the view has no error, rather than failing on toString.
     */
    private String error(int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * The company fields are typed even with the company switch off; the first test shows they are
     * then not stored with the user.
     */
    private void fill(String username, boolean company) {
        type(R.id.nameRegEditText, "Иван Петров");
        type(R.id.emailRegEdit, username);
        type(R.id.passwordRegEditText, "Secret1x");
        type(R.id.confirmEditText, "Secret1x");
        check(R.id.countryDetailsSwitchmpanyDetailSwitch, company);
        type(R.id.companyNameEditText, "Toll Trans");
        type(R.id.countryOfCompanyEditText, "Bulgaria");
        type(R.id.eikNumberEditText, "123456789012");
    }

    /**
     * Both switches must be on before a request goes out; the second test shows that leaving
     * either one off puts an error on that switch.
     */
    private void agreeAndRegister() {
        check(R.id.agreeSwitch, true);
        check(R.id.vatInfroSwitch, true);
        activity.findViewById(R.id.registerBtn).performClick();
    }

    /** Waits for the screen to close, opens a fresh one and answers the user the backend holds. */
    private JsonObject registered(String username) {
        // Registration answers asynchronously, and on success the screen finishes, so the test
        // polls isFinishing before checking the toast.
        TestBackend.await(activity::isFinishing);
        assertEquals(activity.getString(R.string.registrationCompleted), ShadowToast.getTextOfLatestToast());
        // The old activity is finishing, so later fill() calls need a new one to type into.
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Null if the backend holds no such user, and the caller's next get then fails with a
        // NullPointerException.
        return backend.users().get(username);
    }

    @Test
    public void registersAPersonACompanyAndACompanyWithVatDetails() {
        String person = Accounts.newUsername();
        fill(person, false);
        agreeAndRegister();
        JsonObject user = registered(person);
        assertEquals("Иван Петров", user.get("names").getAsString());
        assertFalse(user.has("companyName"));

        // Each account gets its own new username, so the three registrations don't collide.
        String company = Accounts.newUsername();
        fill(company, true);
        // Turning the company switch on shows the company details group.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.companyDetails).getVisibility());
        agreeAndRegister();
        user = registered(company);
        assertEquals("Toll Trans", user.get("companyName").getAsString());
        assertEquals("Bulgaria", user.get("companyCountry").getAsString());
        assertEquals("123456789012", user.get("companyIdNumber").getAsString());
        // With the VAT switch left off, no VAT id is stored even though company data is.
        assertFalse(user.has("vatId"));

        String withVat = Accounts.newUsername();
        fill(withVat, true);
        // The VAT switch shows a second group; street and city are filled in it along with the VAT
        // number.
        check(R.id.vatDetailsRegSwitch, true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vatDetails).getVisibility());
        type(R.id.vatEditText, "987654321098");
        type(R.id.streetEditText, "Vitosha 15");
        type(R.id.cityEditText, "Sofia");
        agreeAndRegister();
        user = registered(withVat);
        assertEquals("987654321098", user.get("vatId").getAsString());
        assertEquals("Vitosha 15", user.get("companyStreet").getAsString());
        assertEquals("Sofia", user.get("companyCity").getAsString());
    }

    @Test
    public void refusesWithoutBothAgreementsAndShowsTheTakenToastOn409() throws Exception {
        // Registering this username first makes the later registration with the same name collide
        // on the backend.
        String taken = Accounts.register(new JsonObject());
        fill(taken, false);
        check(R.id.agreeSwitch, true);
        activity.findViewById(R.id.registerBtn).performClick();
        // With only the first agreement on, the error lands on the VAT-info switch.
        assertEquals(activity.getString(R.string.errorMandatoryFielg), error(R.id.vatInfroSwitch));
        check(R.id.agreeSwitch, false);
        check(R.id.vatInfroSwitch, true);
        activity.findViewById(R.id.registerBtn).performClick();
        assertEquals(activity.getString(R.string.errorMandatoryFielg), error(R.id.agreeSwitch));
        // The hidden progress overlay shows that neither refused click started a request.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBackground).getVisibility());

        agreeAndRegister();
        // The conflict answer arrives asynchronously, so the test polls for the taken-name toast.
        TestBackend.await(() -> activity.getString(R.string.errorUserTaken).equals(ShadowToast.getTextOfLatestToast()));
        // A refused registration keeps the screen open for correction.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void validatesEveryShownFieldBeforeSending() {
        // The username has no at sign, so the email field gets the email error.
        fill("ivan.mail.bg", true);
        // A digit in the name gives the letters-only error.
        type(R.id.nameRegEditText, "Ivan2");
        // Mismatched passwords put the mismatch error on both password fields.
        type(R.id.confirmEditText, "Secret2x");
        // Five digits, against the twelve that fill() types, give the length error.
        type(R.id.eikNumberEditText, "12345");
        // An empty company country gets the letters error, not the empty-field error.
        type(R.id.countryOfCompanyEditText, "");
        check(R.id.vatDetailsRegSwitch, true);
        // A trailing letter in the VAT number gives the numbers-only error.
        type(R.id.vatEditText, "12345678901x");
        agreeAndRegister();
        // All errors are checked after one click, so validation marks every shown field instead of
        // stopping at the first; the street was never typed and is reported empty.
        assertEquals(activity.getString(R.string.errorLetters), error(R.id.nameRegEditText));
        assertEquals(activity.getString(R.string.еrrorEmail), error(R.id.emailRegEdit));
        assertEquals(activity.getString(R.string.passwordsMissmatch), error(R.id.passwordRegEditText));
        assertEquals(activity.getString(R.string.passwordsMissmatch), error(R.id.confirmEditText));
        assertEquals(activity.getString(R.string.errorEIKLength), error(R.id.eikNumberEditText));
        assertEquals(activity.getString(R.string.errorLetters), error(R.id.countryOfCompanyEditText));
        assertEquals(activity.getString(R.string.errorNumbers), error(R.id.vatEditText));
        assertEquals(activity.getString(R.string.errorEmptyField), error(R.id.streetEditText));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBackground).getVisibility());
    }
}
