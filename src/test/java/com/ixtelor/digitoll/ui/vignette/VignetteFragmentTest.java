/*
 * Robolectric tests of the vignette check screen of MainActivity. setUp opens the activity and
 * waits until the country spinner has an adapter and a selected view. The check helper then types
 * a plate, picks a spinner position and clicks the check button, idling the main looper around the
 * click. The first test checks an unpaid plate, buys a vignette for it, then checks it again. The
 * second test goes through four failures in turn: no countries loaded, an empty plate, the
 * placeholder country, and an unreachable server or no network.
 */
package com.ixtelor.digitoll.ui.vignette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtelor.digitoll.MainActivity;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.TestBackend;

import backend.BackendServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VignetteFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        TestBackend.get();
        activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        // Later steps read the spinner's selected view to find its error, so the test waits until
        // the countries have filled it.
        TestBackend.await(() -> spinner().getAdapter() != null && spinner().getSelectedView() != null);
    }

    @Test
    public void checksATypedPlateBeforeAndAfterItsVignetteIsPaid() throws Exception {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner().getCount(); i++) {
            names.add((String) spinner().getItemAtPosition(i));
        }
        // Position 0 is a placeholder, so the helper's country index 1 means Bulgaria and index 0
        // means no country.
        assertEquals(Arrays.asList("Select a country", "Bulgaria", "Austria", "Germany", "Greece", "Hungary",
                "North Macedonia", "Poland", "Romania", "Serbia", "Turkey"), names);
        // The remainder lies in 0..9999 and is zero-padded, for example 42 gives "0042" and the
        // plate "CB0042KX", so the plate changes from run to run.
        String digits = String.format("%04d", (int) (System.nanoTime() % 10000));
        String plate = "CB" + digits + "KX";

        // Cyrillic lower case look-alikes: upper-cased by the field, mapped to Latin by the check.
        check("св" + digits + "кх", 1);
        // After the check, the field holds the Latin plate, not the Cyrillic text that was typed.
        assertEquals(plate, plateField().getText().toString());
        TestBackend.await(() -> notActive().getVisibility() == View.VISIBLE);
        assertEquals(plate, shown(R.id.vehicleLicensePlateTextView));
        assertEquals(View.GONE, list().getVisibility());

        // The returned text must contain the vignette success path, and the same plate and country
        // are then checked again.
        assertTrue(BackendServerTest.buy(plate, "BG", true).contains("/buy-vignette?"));

        check(plate, 1);
        TestBackend.await(() -> list().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, notActive().getVisibility());
        // Exactly one vignette row comes back for this plate. Its id starts with "EV" and its
        // status is Valid.
        assertEquals(1, list().getAdapter().getItemCount());
        View row = list().getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.eVignetteTextView)).getText().toString().startsWith("EV"));
        assertEquals("Status: Valid", ((TextView) row.findViewById(R.id.statusText)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void emptyPlateNoCountryAndNoNetworkEachGiveTheirError() throws Exception {
        // Before the countries arrive (or when their request failed) the spinner has no view to mark.
        TestBackend.withoutCountries(spinner(), () -> {
            plateField().setText("AB1234CD");
            activity.findViewById(R.id.myCheckVignette).performClick();
            // No progress bar appears, so the click starts no request while the country list is
            // missing.
            assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        });

        // An empty plate with a real country selected puts the empty-field error on the plate
        // field and starts nothing.
        check("", 1);
        assertEquals(activity.getString(R.string.errorEmptyField), plateField().getError().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // A valid plate with the placeholder country clears the plate error and puts
        // country_required on the spinner's selected TextView instead.
        check("AB1234CD", 0);
        assertNull(plateField().getError());
        assertEquals(activity.getString(R.string.country_required),
                ((TextView) spinner().getSelectedView()).getError().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // No reply: the server cannot be reached.
        int closed;
        // Binding port 0 gets a free port, and try-with-resources closes it at once, so the base
        // URL points at a port with nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("digitoll.baseUrl", "http://127.0.0.1:" + closed + "/");
        try {
            check("AB1234CD", 1);
            TestBackend.await(() -> activity.getString(R.string.errorNoInternet).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Runs in finally, as setUp does, whether or not the toast wait succeeded.
            TestBackend.get();
        }

        // No active network: the check asks nothing and shows a dialog.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        check("AB1234CD", 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.no_internet), shadowOf(dialog).getMessage().toString());
    }

    /**
     * Idles the main looper so work posted by setText and setSelection runs before the click, then
     * idles it again so work posted by the click runs before the caller asserts.
     */
    private void check(String typed, int country) {
        plateField().setText(typed);
        spinner().setSelection(country);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.myCheckVignette).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Spinner spinner() {
        return activity.findViewById(R.id.countrySpinner);
    }

    private EditText plateField() {
        return activity.findViewById(R.id.myVehicleCheckRegPlateEditText);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.mySubItemsVignette);
    }

    private View notActive() {
        return activity.findViewById(R.id.notActiveVignette);
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
