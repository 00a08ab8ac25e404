/*
 * Drives the backend over HTTP as a client would: it makes two purchases with made-up plates, one
 * paid and one declined on the bank page, then runs validation queries that must find only the
 * paid one, and only under its own plate and country. The helper buy sets the bank's answer around
 * a single redirect and leaves it declining afterwards.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtelor.digitoll.TestBackend;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** The backend answers that checking a vignette rests on, over HTTP. */
public class BackendServerTest {

    @Test
    public void validationFindsOnlyAPaidVignetteOfThatPlateAndCountry() throws Exception {
        // The last four digits of the nano clock, zero-padded: a value ending in 4207 gives
        // "4207", one ending in 7 gives "0007", so the plates most likely differ between runs on
        // the same server.
        String digits = String.format("%04d", (int) (System.nanoTime() % 10000));
        String paid = "PA" + digits + "ID";
        String unpaid = "UN" + digits + "PD";
        // The paid purchase must end on the buy-vignette page and the declined one on the
        // failed-transaction page, each with a transaction id.
        assertTrue(buy(paid, "BG", true).contains("/buy-vignette?transactionId="));
        assertTrue(buy(unpaid, "BG", false).contains("/failed-transaction?transactionId="));

        JsonArray found = validate(paid, "BG");
        assertEquals(1, found.size());
        JsonObject vignette = found.get(0).getAsJsonObject();
        assertEquals(1, vignette.get("statusCode").getAsInt());
        assertTrue(vignette.get("vignetteCode").getAsString().startsWith("EV"));
        assertEquals("Car", vignette.get("vehicleClass").getAsString());

        // The same plate in another country, a plate that differs only in its last letters, and
        // the declined plate each find nothing, so a match needs both plate and country and leaves
        // out unpaid sales.
        assertEquals(0, validate(paid, "RO").size());
        assertEquals(0, validate("PA" + digits + "IX", "BG").size());
        assertEquals(0, validate(unpaid, "BG").size());
    }

    /**
     * Buys a weekly car vignette that began an hour ago, as the store does, and plays the browser on
     * the bank page, which pays or not as told; answers where that page sends the browser.
     */
    public static String buy(String plate, String countryCode, boolean pays) throws Exception {
        // The timestamp is written without an offset, so it is taken in the Sofia zone rather than
        // the JVM's own; one hour back puts the start before now in that zone.
        String start = LocalDateTime.now(ZoneId.of("Europe/Sofia")).minusHours(1)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        String body = "{\"saleRows\":[{\"kapschProductId\":2,\"email\":\"a@b.bg\",\"activationDate\":\"" + start
                + "\",\"vehicle\":{\"lpn\":\"" + plate + "\",\"countryCode\":\"" + countryCode + "\"}}]}";
        String bankPage = TestBackend.call("purchasePayment", null, body);
        // Set after the purchase and before bankRedirect fetches the page; the finally sets it
        // back to declining even when the redirect throws.
        TestBackend.bankPays(pays);
        try {
            return TestBackend.bankRedirect(bankPage);
        } finally {
            TestBackend.bankPays(false);
        }
    }

    /**
     * A plain GET without a token; the body is parsed as a JSON array, and an empty array means no
     * match.
     */
    private static JsonArray validate(String plate, String countryCode) throws Exception {
        return JsonParser.parseString(TestBackend.call("vignette/validateapi/?lpn=" + plate + "&countryCode="
                + countryCode + "&isSocial=false", null, null)).getAsJsonArray();
    }
}
