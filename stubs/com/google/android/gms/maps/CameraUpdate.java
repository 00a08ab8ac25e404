// Stand-in for Google Play services' maps CameraUpdate (the real maps client needs the Play services app,
// which no machine here has): where the camera was asked to go, kept for GoogleMap.getCamera().
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /**
     * @return the centre asked for, or null for an update to bounds
     */
    public LatLng getTarget() {
        return target;
    }

    /**
     * @return the zoom asked for, or null when the update keeps the zoom or fits bounds
     */
    public Float getZoom() {
        return zoom;
    }

    /**
     * @return the box to fit, or null for an update to a centre
     */
    public LatLngBounds getBounds() {
        return bounds;
    }

    public int getPadding() {
        return padding;
    }
}
