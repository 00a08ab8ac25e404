/*
 * Reports whether the device has an active network that is currently connected.
 */
package com.ixtelor.digitoll.ui.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

public class NetworkUtil {

    public static boolean isNetworkConnected(@NonNull Context context) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null check guards the second lookup; with no active network the method returns false
        // instead of dereferencing null.
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager
                .getActiveNetworkInfo().isConnected();
    }
}
