package com.ixtelor.digitoll.services.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the ROUTE_PASS_TRACKING_ACTION broadcasts of TrackingBackgroundService and hands their
 * EXTRA_IS_ON_ROUTE flag to the listener.
 */
public class TrackingReceiver extends BroadcastReceiver {

    private static final String EXTRA_IS_ON_ROUTE = "EXTRA_IS_ON_ROUTE";

    private final OnTrackingListener listener;

    public TrackingReceiver(OnTrackingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onTrackingReceived(intent.getBooleanExtra(EXTRA_IS_ON_ROUTE, true));
    }

    public interface OnTrackingListener {
        /**
         * @param isTracking true while the device is on the tracked route
         */
        void onTrackingReceived(boolean isTracking);
    }
}
