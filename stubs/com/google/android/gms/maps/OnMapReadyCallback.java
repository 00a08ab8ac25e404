// Stand-in for Google Play services' maps OnMapReadyCallback (the real maps client needs the Play services
// app, which no machine here has).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
