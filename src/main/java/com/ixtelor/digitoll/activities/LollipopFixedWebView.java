/*
 * A WebView whose every constructor passes the incoming context through getFixedContext before it
 * reaches the WebView superclass. The view is therefore never built on the caller's context
 * directly, but on a new context derived from it with a configuration applied.
 */
package com.ixtelor.digitoll.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(final android.content.Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(final android.content.Context context, final AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(final android.content.Context context, final AttributeSet attrs,
                                final int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }

    public LollipopFixedWebView(final android.content.Context context, final AttributeSet attrs, final int defStyle,
                                final int privateBrowsing) {
        super(getFixedContext(context), attrs, defStyle, privateBrowsing);
    }

    public LollipopFixedWebView(final android.content.Context context, final AttributeSet attrs, final int defStyle,
                                final boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyle, privateBrowsing);
    }

    // Wraps the given context in a new configuration context for the WebView
    public static Context getFixedContext(final Context context) {
        // createConfigurationContext returns a new Context on each call, so each view gets its own
        // context and not the one passed in.
        return context.createConfigurationContext(new Configuration());
    }
}
