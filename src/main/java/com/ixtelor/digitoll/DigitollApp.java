/*
 * Keeps the application context in a static field during onCreate, so code without a Context can
 * reach it through getAppContext.
 */
package com.ixtelor.digitoll;

import android.app.Application;
import android.content.Context;

public class DigitollApp extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    /**
     * The application context, set in onCreate.
     */
    public static Context getAppContext() {
        // Null if called before onCreate has run.
        return appContext;
    }
}
