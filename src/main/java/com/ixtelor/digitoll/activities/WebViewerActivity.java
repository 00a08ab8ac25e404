/*
 * Shows a web page in an embedded WebView, taking the address from the "url" intent extra. Cache
 * and history are cleared and JavaScript and DOM storage are turned on before the page loads. A
 * WebViewClient sends mailto and tel links to other apps and closes this screen.
 */
package com.ixtelor.digitoll.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtelor.digitoll.databinding.ActivityWebViewerBinding;
import com.ixtelor.digitoll.services.api.ActionBarService;

public class WebViewerActivity extends AppCompatActivity {

    WebView myWebView;

    private final ActionBarService actionBarService = new ActionBarService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewerBinding binding
                = ActivityWebViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        actionBarService.setActionBar(getSupportActionBar(), getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Callers must supply the page address as a string extra under the key "url".
        Bundle bundle = getIntent().getExtras();

        myWebView = binding.webViewer;
        // Passing true also removes the disk cache, so each opening fetches the page again, and
        // the cleared history leaves nothing older to go back to.
        myWebView.clearCache(true);
        myWebView.clearHistory();
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setDomStorageEnabled(true); //LocalStorage
        Log.d("URLTEST", "onCreate: "+bundle.getString("url"));
        myWebView.loadUrl(bundle.getString("url")+"?noheader=true");
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only a url that starts with the scheme is handed off to another app, which also
                // closes this screen; the WebView then does not load the url itself.
                if (url.startsWith("mailto:")) {
                    // ACTION_SENDTO with mailto data is answered only by apps that can send
                    // messages to that address.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(url));
                    WebViewerActivity.this.startActivity(intent);
                    WebViewerActivity.this.finish();
                    // Blanks the view while the activity closes, since the link was handed to
                    // another app.
                    view.loadUrl("about:blank");
                    return true;
                }
                if (url.startsWith("tel:")) {
                    // ACTION_DIAL opens the dialer with the number filled in, without placing the
                    // call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    WebViewerActivity.this.startActivity(intent);
                    WebViewerActivity.this.finish();
                    view.loadUrl("about:blank");
                    return true;
                }

                // Returning false lets the WebView load every other url itself.
                return false;
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
