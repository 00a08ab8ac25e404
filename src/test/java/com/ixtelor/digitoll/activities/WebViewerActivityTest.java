/*
 * Builds the in-app web viewer from a url extra and drives its WebViewClient directly to see which
 * links it keeps and which it hands to other apps. Ordinary links stay in the viewer without
 * starting anything; mail and phone links start a send-to or dial intent with the same URI and
 * then finish the viewer.
 */
package com.ixtelor.digitoll.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ixtelor.digitoll.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewerActivityTest {

    private static WebViewerActivity open(String url) {
        // The page address travels in the url extra, which the viewer reads during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewerActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(WebViewerActivity.class, intent).setup().get();
    }

    /** Plays a tap on a link: the page's navigation goes through the activity's WebViewClient. */
    private static void tap(WebViewerActivity activity, String link) {
        WebView webView = activity.findViewById(R.id.webViewer);
        // Only the String overload of shouldOverrideUrlLoading is called, on the client the
        // activity installed in its web view.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link);
    }

    @Test
    public void showsThePageWithoutItsHeaderAndHandsAMailLinkToAMailApp() {
        WebViewerActivity activity = open("https://example.org/en/road-works");
        // The viewer adds a noheader=true query to the address it is given before loading it.
        assertEquals("https://example.org/en/road-works?noheader=true",
                shadowOf((WebView) activity.findViewById(R.id.webViewer)).getLastLoadedUrl());

        tap(activity, "mailto:support@example.org");
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.org", mail.getDataString());
        // Handing the link to a mail app also closes the viewer.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPhoneLinkOpensTheDialerAndOtherLinksStayInTheViewer() {
        WebViewerActivity activity = open("https://example.org/contacts");
        tap(activity, "https://example.org/other");
        // A null here and a viewer still open mean the ordinary link started no other app.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        tap(activity, "tel:+359700000");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+359700000", dial.getDataString());
        // As with mail links, the viewer closes after handing the number to the dialer.
        assertTrue(activity.isFinishing());
    }
}
