/*
 * Hosts the bank's payment page in a WebView and ends the order flow on the first navigation the
 * page makes. The caller builds the launch intent with getIntent, which stores the payment URL and
 * the order type. onCreate reads them back and loads the page in the device language. The
 * WebViewClient then checks each navigated URL for path markers, starts either the success screen
 * or the failure screen, and finishes this activity.
 */
package com.ixtelor.digitoll.activities.store.bank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.activities.store.FailedOrderActivity;
import com.ixtelor.digitoll.activities.store.FinishOrderActivity;
import com.ixtelor.digitoll.services.api.ActionBarService;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BankWebViewActivity extends AppCompatActivity {
    public static final String URL = "url";
    public static final String IS_VIGNETTE = "isVignette";
    private boolean isVignette;
    /**
     * Each marker is matched with contains() against the navigated URL, so a match anywhere in the
     * URL counts.
     */
    private String passedVignette = "/buy-vignette?transactionId=";
    private String passedRoutePass = "/buy-route-pass?transactionId=";
    private String idNotFound = "/failed-transaction?transactionId=";
    private String paymentNotPassed = "/failed-transaction?transactionId=";
    private String failedActivation = "/failed-activation?transactionId=";
    private ActionBarService actionBarService = new ActionBarService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_viewer);


        actionBarService.setActionBar(getSupportActionBar(), getApplicationContext());
        Bundle extras = getIntent().getExtras();
        Log.d(URL, "onCreate: " + extras.getString(URL));
        // This WebView replaces the layout set just above and fills the screen; its cache and
        // history are cleared before the first load.
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The checks run in this order, so a URL holding a success marker never reaches
                // the failure branches. Every branch leaves this activity, including the fallback
                // for any other URL, so the first navigation away from the initial page ends the
                // flow. Returning false lets the WebView go on loading while the activity
                // finishes.
                if (url.contains(passedVignette) || url.contains(passedRoutePass)) {
                    startActivity(new Intent(getBaseContext(), FinishOrderActivity.class));
                    finish();
                    return false;
                }
                if (url.contains(paymentNotPassed)) {
                    // The failure screen gets the whole launch bundle, payment URL included,
                    // with the message text added under "error".
                    extras.putString("error", getResources().getString(isVignette ? R.string.errorActivateVignettes : R.string.errorActivateRoutePass));
                    Intent intent = new Intent(getBaseContext(), FailedOrderActivity.class);
                    intent.putExtras(extras);
                    startActivity(intent);
                    finish();
                    return false;
                }
                // Example: ".../failed-activation?transactionId=7" contains neither success marker
                // nor "/failed-transaction?", so it lands here and shows the refund-failed text
                // for the chosen order type.
                if (url.contains(failedActivation)) {
                    extras.putString("error",
                            getResources().getString(isVignette ? R.string.errorActivateVignettesRefundFailed : R.string.errorActivateRoutePassRefundFailed));
                    Intent intent = new Intent(getBaseContext(), FailedOrderActivity.class);
                    intent.putExtras(extras);
                    startActivity(intent);
                    finish();
                    return false;
                }
                // A URL matching no marker opens the failure screen with no extras, so that screen
                // gets neither the launch bundle nor an "error" message.
                startActivity(new Intent(getBaseContext(), FailedOrderActivity.class));
                finish();
                return false;
            }
        });

        // This is read after the client is installed but before loadUrl, so the callbacks, which
        // fire only once loading starts, see the right order type. A missing extra counts as a
        // vignette.
        isVignette = extras.getBoolean(IS_VIGNETTE, true);
        Map<String, String> language = new HashMap<>();
        language.put("Accept-Language", Locale.getDefault().getLanguage());
        // The URL must already carry a query string, since the language is appended with "&". The
        // same language code is also sent in the Accept-Language header.
        webView.loadUrl(extras.getString(URL) + "&language=" + Locale.getDefault().getLanguage(), language);
    }

    /**
     * Set up Bundle to pass the payment url and the order type
     *
     * @param context from context
     * @param url payment page to load
     * @param isVignette whether the order is a vignette or a route pass
     * @return intent with bundle
     */
    public static Intent getIntent(Context context, String url, boolean isVignette) {
        // The keys match the ones onCreate reads, so an intent built here gives onCreate a
        // non-null extras bundle holding both values.
        Bundle extras = new Bundle();
        extras.putString(URL, url);
        extras.putBoolean(IS_VIGNETTE, isVignette);
        Intent intent = new Intent(context, BankWebViewActivity.class);
        intent.putExtras(extras);
        return intent;
    }
}
