// Stand-in for Google Play services' LocationCallback (the real fused location provider runs in the Play
// services app, which no machine here has).
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
