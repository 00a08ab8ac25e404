// Stand-in for Google Play services' maps Polyline (the real maps client needs the Play services app,
// which no machine here has): a line that GoogleMap keeps in its list until it is removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {

    private final PolylineOptions options;
    private final List<Polyline> owner;

    /**
     * @param owner the map's list of lines, which remove() takes this line out of
     */
    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public int getColor() {
        return options.getColor();
    }

    public float getWidth() {
        return options.getWidth();
    }
}
