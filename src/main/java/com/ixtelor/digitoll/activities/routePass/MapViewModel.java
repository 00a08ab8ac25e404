/*
 * Holds the map screen's state and does its network, drawing and tracking work.
 * getRoutePassDetails fetches a pass and posts it to a LiveData the activity observes; once the
 * activity supplies the GoogleMap, drawFullRoute and the zoom methods draw and frame the route.
 * startTracking and stopTracking switch the map's location layer, record the tracked route in
 * shared preferences, start or stop the background service and flip isTracking, which the activity
 * uses to add or remove its own location updates. The map, context and location client are set by
 * the activity and must be in place before the methods that use them run.
 */
package com.ixtelor.digitoll.activities.routePass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.local.SharedPreferencesUtil;
import com.ixtelor.digitoll.data.model.base.ChargeObject;
import com.ixtelor.digitoll.data.model.base.enums.RouteClass;
import com.ixtelor.digitoll.data.model.response.RoutePassDetailsResponse;
import com.ixtelor.digitoll.data.model.response.RoutePassLocation;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.services.api.RetrofitClientInstance;
import com.ixtelor.digitoll.services.api.message.MessageSystem;
import com.ixtelor.digitoll.services.api.routePassAPI.APIRoutePass;
import com.ixtelor.digitoll.services.background.TrackingBackgroundService;
import com.ixtelor.digitoll.ui.utils.DialogFactory;
import com.ixtelor.digitoll.ui.utils.MapsUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapViewModel extends ViewModel {

    /**
     * Camera target and zoom used by setMap and resetCameraZoom.
     */
    private final static LatLng BULGARIA_CENTER = new LatLng(42.7249925, 25.4833039);
    private final static float INIT_ZOOM_LEVEL = 6.3F;

    private GoogleMap map;
    private Context context;
    private LatLng myLocation;
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Starts false; only syncMyLocation's success listener sets it true, and only stopTracking
     * sets it false.
     */
    private MutableLiveData<Boolean> isTracking;
    private MutableLiveData<RoutePassDetailsResponse> routePassDetailsResponseMutableLiveData;
    private MutableLiveData<Boolean> isLoading;

    private MessageSystem messageSystem = new MessageSystem();

    private APIRoutePass apiRoutePass;
    /**
     * Each polyline drawn is kept here so removePolyline can take it off the map; setupMarkers
     * clears the map and empties this list.
     */
    private List<Polyline> polyline;
    /**
     * Gate for updateToZoomedLocation, false from each location sync until 3000 ms later.
     */
    private boolean isZoomed;

    private static final float POLYLINE_WIDTH = 7.0f;

    /**
     * The LiveData values start as not tracking, no details and not loading.
     */
    public MapViewModel() {
        isTracking = new MutableLiveData<>(false);
        routePassDetailsResponseMutableLiveData = new MutableLiveData<>(null);
        isLoading = new MutableLiveData<>(false);

        polyline = new ArrayList<>();
        apiRoutePass = RetrofitClientInstance.getRetrofitInterceptedInstance().create(APIRoutePass.class);
    }

    /**
     * Uses the stored context, so setContext must already have been given an activity for the
     * dialog to show.
     */
    void showInfo(int message) {
        DialogFactory.createSimpleOkDialog(context, R.string.info, message).show();
    }

    void setContext(Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    void setMap(GoogleMap map) {
        this.map = map;

        this.map.getUiSettings().setMyLocationButtonEnabled(false);
        this.map.setMyLocationEnabled(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);

        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(BULGARIA_CENTER, INIT_ZOOM_LEVEL));
    }


    MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    /**
     * Removes every drawn polyline from the map but leaves them in the list.
     */
    void removePolyline() {
        for (Polyline polyline : this.polyline) {
            polyline.remove();
        }
    }

    /**
     * The route is one green polyline through geoPositionList in list order.
     */
    void drawFullRoute(List<LatLng> geoPositionList, List<ChargeObject> chargeObjects) {
        PolylineOptions polylineOptions = new PolylineOptions()
                .color(Color.GREEN)
                .width(POLYLINE_WIDTH);

        for (LatLng geoPosition : geoPositionList) {
            polylineOptions.add(new LatLng(geoPosition.latitude, geoPosition.longitude));
        }

        polyline.add(map.addPolyline(polylineOptions));

        Handler mainHandler = new Handler(Looper.getMainLooper());

        // The charge-object layers are added 300 ms after the route, in this order: first class in
        // magenta, second class in blue, highways in red.
        Runnable showRunnable = () -> {
            drawFirstClasses(chargeObjects);
            drawSecondClasses(chargeObjects);
            drawHighways(chargeObjects);
        };

        mainHandler.postDelayed(showRunnable, 300);

        //Show temporary check info message
        showInfo(R.string.temporary_check);
    }

    /**
     * Each charge object adds one polyline to the list. Only FIRST_CLASS objects give it points,
     * so every other object adds a line with none.
     */
    private void drawFirstClasses(List<ChargeObject> chargeObjects) {
        for (ChargeObject chargeObject : chargeObjects) {
            PolylineOptions polylineOptions = new PolylineOptions()
                    .color(Color.MAGENTA)
                    .width(POLYLINE_WIDTH);

            if (chargeObject.getRoadClass() == RouteClass.FIRST_CLASS) {
                for (LatLng geoPosition : chargeObject.getShape()) {
                    polylineOptions.add(new LatLng(geoPosition.latitude, geoPosition.longitude));
                }
            }
            polyline.add(map.addPolyline(polylineOptions));
        }
    }

    /**
     * Same pattern as drawFirstClasses, with points only for SECOND_CLASS objects.
     */
    private void drawSecondClasses(List<ChargeObject> chargeObjects) {
        for (ChargeObject chargeObject : chargeObjects) {
            PolylineOptions polylineOptions = new PolylineOptions()
                    .color(Color.BLUE)
                    .width(POLYLINE_WIDTH);

            if (chargeObject.getRoadClass() == RouteClass.SECOND_CLASS) {
                for (LatLng geoPosition : chargeObject.getShape()) {
                    polylineOptions.add(new LatLng(geoPosition.latitude, geoPosition.longitude));
                }
            }
            polyline.add(map.addPolyline(polylineOptions));
        }
    }

    MutableLiveData<RoutePassDetailsResponse> getRoutePassDetailsResponseMutableLiveData() {
        return routePassDetailsResponseMutableLiveData;
    }

    /**
     * The loading flag stays true until either callback runs. A response without a body clears it
     * and shows the server error, with no value.
     */
    void getRoutePassDetails(String sale) {
        isLoading.setValue(true);
        // Sends the full token and the sale string; on Android, Retrofit runs these callbacks on
        // the main thread, so setValue is allowed.
        apiRoutePass.getRoutePassById(Token.getInstance().getTokenFull(), sale)
                .enqueue(new Callback<RoutePassDetailsResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<RoutePassDetailsResponse> call, @NonNull Response<RoutePassDetailsResponse> response) {
                        isLoading.setValue(false);
                        if (response.body() != null) {
                            routePassDetailsResponseMutableLiveData.setValue(response.body());
                        } else {
                            messageSystem.getToastMessage(context, context.getString(R.string.server_error)).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<RoutePassDetailsResponse> call, Throwable t) {
                        isLoading.setValue(false);
                        // An IOException is shown as no internet; any other failure is shown as a
                        // server error.
                        if (t instanceof IOException) {
                            t.printStackTrace();
                            messageSystem.getToastMessage(context, context.getResources().getString(R.string.errorNoInternet)).show();
                        } else {
                            messageSystem.getToastMessage(context, context.getString(R.string.server_error)).show();
                            t.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same pattern again, with points only for HIGHWAY objects.
     */
    private void drawHighways(List<ChargeObject> chargeObjects) {
        for (ChargeObject chargeObject : chargeObjects) {
            PolylineOptions polylineOptions = new PolylineOptions()
                    .color(Color.RED)
                    .width(POLYLINE_WIDTH);

            if (chargeObject.getRoadClass() == RouteClass.HIGHWAY) {
                for (LatLng geoPosition : chargeObject.getShape()) {
                    polylineOptions.add(new LatLng(geoPosition.latitude, geoPosition.longitude));
                }
            }
            polyline.add(map.addPolyline(polylineOptions));
        }
    }

    /**
     * Does nothing until a map is set. It wipes all markers and lines, animates back to the
     * initial view, then adds one numbered marker per location in list order; for example, three
     * locations give markers 1, 2 and 3.
     */
    void setupMarkers(List<RoutePassLocation> locations) {
        if (map != null) {
            map.clear();
            polyline.clear();
            resetCameraZoom();

            for (int i = 0; i < locations.size(); i++) {
                RoutePassLocation location = locations.get(i);
                map.addMarker(new MarkerOptions()
                        .position(new LatLng(location.getLocation().latitude, location.getLocation().longitude))
                        .title(locations.get(i).getAddress())
                        .icon(BitmapDescriptorFactory.fromBitmap(MapsUtils.createCustomMarker(context, String.valueOf(i + 1)))));
            }
        }
    }

    /**
     * Frames every location with 100 px padding. A null list throws from requireNonNull, and an
     * empty one throws from build, since bounds need at least one point.
     */
    void zoomToRoute(List<RoutePassLocation> locationList) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (RoutePassLocation item : Objects.requireNonNull(locationList)) {
            builder.include(new LatLng(item.getLocation().latitude, item.getLocation().longitude));
        }

        LatLngBounds bounds = builder.build();
        int padding = 100; // offset from edges of the map in pixels
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
        map.animateCamera(cu);
    }

    /**
     * Same framing for raw positions. This form of newLatLngBounds also requires the map view to
     * have been laid out.
     */
    void zoomRoute(List<LatLng> geoPositionList) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (LatLng item : Objects.requireNonNull(geoPositionList)) {
            builder.include(item);
        }

        LatLngBounds bounds = builder.build();
        int padding = 100; // offset from edges of the map in pixels
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);

        map.animateCamera(cu);
    }

    private void resetCameraZoom() {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(BULGARIA_CENTER, INIT_ZOOM_LEVEL));
    }

    @SuppressLint("MissingPermission")
    void stopTracking() {
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setMyLocationEnabled(false);
        myLocation = null;
        isTracking.setValue(false);

        TrackingBackgroundService.stopService(context);
    }

    @SuppressLint("MissingPermission")
    void startTracking(RoutePassDetailsResponse routePassDetailsResponse) {
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.setMyLocationEnabled(true);

        syncMyLocation();

        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        if (sharedPreferencesUtil.getTrackingRoute() == null) {
            sharedPreferencesUtil.saveTrackingRoute(routePassDetailsResponse);
            TrackingBackgroundService.startService(context);
        }
    }

    @SuppressLint("MissingPermission")
    private void syncMyLocation() {
        // With no client set nothing happens, so isTracking stays false and the activity requests
        // no updates.
        if (fusedLocationClient != null) {
            fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                // Recentering is held back for 3000 ms so new animateCamera calls do not cut the
                // zoom to 15 short. Without a last known fix, tracking starts without that zoom.
                isZoomed = false;
                if (location != null) {
                    myLocation = new LatLng(location.getLatitude(), location.getLongitude());

                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 15.0f));
                }
                // Set even when there is no last fix, so the activity still starts its updates.
                isTracking.setValue(true);

                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> isZoomed = true, 3000);
            });
        }
    }

    /**
     * Before the gate opens fixes are ignored; afterwards the camera follows each one and keeps
     * the current zoom.
     */
    void updateToZoomedLocation(LatLng myLocation) {
        if (isZoomed) {
            map.animateCamera(CameraUpdateFactory.newLatLng(myLocation));
        }
    }

    /**
     * Set by the activity's initViews before tracking can start.
     */
    void setFusedLocationClient(FusedLocationProviderClient fusedLocationClient) {
        this.fusedLocationClient = fusedLocationClient;
    }

    MutableLiveData<Boolean> getIsTracking() {
        return isTracking;
    }
}
