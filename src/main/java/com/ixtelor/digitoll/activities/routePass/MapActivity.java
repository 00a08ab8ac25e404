/*
 * Shows one route pass on a map and lets the user start or stop live tracking of it. The intent
 * extra goes to the view model, which fetches the pass details. Their arrival triggers initViews,
 * which asks for the map, registers the tracking receiver and builds the location callback.
 * onMapReady then draws the route and either resumes tracking for the pass already saved as
 * tracked or zooms to the whole route. The view model's isTracking flag decides whether this
 * screen requests location updates and which label the button shows, and that label in turn
 * decides what a click does.
 */
package com.ixtelor.digitoll.activities.routePass;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.local.SharedPreferencesUtil;
import com.ixtelor.digitoll.data.model.base.enums.SaleStatus;
import com.ixtelor.digitoll.data.model.response.RoutePassDetailsResponse;
import com.ixtelor.digitoll.databinding.ActivityMapBinding;
import com.ixtelor.digitoll.services.api.ActionBarService;
import com.ixtelor.digitoll.services.receivers.TrackingReceiver;
import com.ixtelor.digitoll.ui.utils.DialogFactory;

public class MapActivity extends AppCompatActivity implements OnMapReadyCallback, TrackingReceiver.OnTrackingListener {

    /**
     * Extra key under which getIntent stores the string that onCreate hands to the view model's
     * fetch.
     */
    public static final String ROUTE_PASS_DETAILS_RESPONSE = "ROUTE_PASS_DETAILS_RESPONSE";
    /**
     * Request code for the foreground service permission; onRequestPermissionsResult handles only
     * this code itself and passes any other to the superclass.
     */
    public final static int REQUEST_CODE = 102;

    private final ActionBarService actionBarService = new ActionBarService();

    private MapViewModel mapViewModel;

    /**
     * Set by the details observer just before initViews runs, and read afterwards by onMapReady,
     * the button handlers and onTrackingReceived.
     */
    private RoutePassDetailsResponse routePassDetailsResponse;
    /**
     * Latest fix from this screen's own callback, also forwarded to the view model for
     * recentering.
     */
    private LatLng myLocation;

    MapView mapView;
    Button btnMap;

    RelativeLayout grpAttention;
    TextView txtAttention;

    ContentLoadingProgressBar progressBar;
    View progressBackground;

    /**
     * initViews creates it and hands it to the view model for the last-location lookup;
     * listenForLocation replaces this field with a fresh client before requesting updates.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * Non-null exactly while registered: onPause unregisters and clears it, and
     * listenForTrackingBroadcasts treats null as the cue to register again.
     */
    private TrackingReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMapBinding binding = ActivityMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mapView = binding.mapView;
        btnMap = binding.btnMap;
        btnMap.setOnClickListener(v -> onMapClicked());
        grpAttention = binding.grpAttention.grpAttentionContainer;
        txtAttention = binding.grpAttention.txtAttention;

        progressBar = binding.progress;
        progressBackground = binding.progressBackground;

        // A MapView must receive the activity's lifecycle calls; this call and those in onResume,
        // onPause, onDestroy and onLowMemory forward them.
        mapView.onCreate(savedInstanceState);
        actionBarService.setActionBar(getSupportActionBar(), getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mapViewModel = new ViewModelProvider(this).get(MapViewModel.class);
        // The view model uses this context for dialogs, toasts and starting or stopping the
        // background service; onMapReady sets it again.
        mapViewModel.setContext(this);

        String routePassDetailsResponseString = getIntent().getStringExtra(ROUTE_PASS_DETAILS_RESPONSE);

        // The attention banner only ever shows this text; onTrackingReceived and stopListening
        // change only its visibility.
        txtAttention.setText(R.string.attention_you_have_diverted);

        // Each observer is bound to this activity's lifecycle, so it receives values only while
        // the screen is at least started.
        listenForTracking();
        listenForRoutePassDetailsSelected();
        listenForLoading();

        // A missing or empty extra skips the fetch, so the map is never requested and only the
        // toast appears.
        if (routePassDetailsResponseString != null && !routePassDetailsResponseString.isEmpty()) {
            mapViewModel.getRoutePassDetails(routePassDetailsResponseString);
        } else {
            Toast.makeText(this, getString(R.string.server_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs each time the observer delivers details. getMapAsync later calls onMapReady, and the
     * broadcast receiver and location callback are prepared here.
     */
    private void initViews() {
        mapView.getMapAsync(this);

        if (routePassDetailsResponse != null
                && routePassDetailsResponse.getStatus() != null
                && routePassDetailsResponse.getStatus() == SaleStatus.ACTIVE) {

            // Only an ACTIVE pass makes the button visible here; no branch in this class hides it
            // again.
            btnMap.setVisibility(View.VISIBLE);
        }

        listenForTrackingBroadcasts();

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        mapViewModel.setFusedLocationClient(fusedLocationClient);

        // Fixes pass to the view model, which recenters the camera only after its initial zoom has
        // settled. A recreated screen hears the kept details and then the fetched ones, and keeps its
        // first callback, so the updates it may already have asked for can still be removed.
        if (locationCallback == null) locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                // Every location in the batch is forwarded in order, so the camera ends on the
                // newest one.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                        mapViewModel.updateToZoomedLocation(myLocation);
                    }
                }
            }
        };
    }

    private void listenForLoading() {
        // True shows both the dimming background and the spinner; false hides both.
        mapViewModel.getIsLoading().observe(this, isLoading -> {
            if (isLoading) {
                progressBackground.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBackground.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void listenForRoutePassDetailsSelected() {
        // The view model's LiveData starts as null, and that value is ignored, so initViews runs
        // only after a fetch has returned a body.
        mapViewModel.getRoutePassDetailsResponseMutableLiveData().observe(this, routePassDetailsResponse -> {
            if (routePassDetailsResponse != null) {
                this.routePassDetailsResponse = routePassDetailsResponse;
                initViews();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just finishes this activity.
        finish();
        return true;
    }

    private void listenForTracking() {
        mapViewModel.getIsTracking().observe(this, isTracking -> {
            // A recreated screen can hear true before initViews has made the callback; its
            // onMapReady then starts tracking again.
            if (isTracking) {
                if (locationCallback != null) listenForLocation();
            } else stopListening();
        });
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // setMap first moves the camera to the initial center and zoom, before the route is drawn.
        mapViewModel.setMap(googleMap);
        mapViewModel.setContext(this);

        // Tracking resumes on its own only when the saved tracked route has the same id as this
        // pass. For example, opening a pass while a different one is tracked takes the else branch
        // and only frames the route.
        if (SharedPreferencesUtil.getInstance().getTrackingRoute() != null &&
                routePassDetailsResponse.getKapschId().equals(SharedPreferencesUtil.getInstance().getTrackingRoute().getKapschId())) {
            mapViewModel.startTracking(routePassDetailsResponse);
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The fit-to-route zoom runs 1000 ms after setMap's own camera move.
            Runnable showRunnable = () -> mapViewModel.zoomRoute(routePassDetailsResponse.getGeoPositionList());
            mainHandler.postDelayed(showRunnable, 1000);
        }

        // Drawing happens in both branches; the view model adds the charge-object layers a further
        // 300 ms later.
        mapViewModel.drawFullRoute(routePassDetailsResponse.getGeoPositionList(), routePassDetailsResponse.getChargeObjects());
    }

    void onMapClicked() {
        // The button label encodes the state. The start label, which stopListening sets, means
        // start; any other text means stop.
        if (btnMap.getText().toString().equals(getString(R.string.start_tracking))) {
            // Below API 28 (P) there is no FOREGROUND_SERVICE permission to check, so tracking
            // starts directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                startTracking(routePassDetailsResponse);
            } else {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.FOREGROUND_SERVICE) == PackageManager.PERMISSION_GRANTED) {
                    startTracking(routePassDetailsResponse);
                } else {
                    // After a grant, onRequestPermissionsResult starts tracking.
                    requestForSpecificPermission();
                }
            }
        } else {
            stopTracking();
        }
    }

    /**
     * The view model posts isTracking false, whose observer removes this screen's updates and
     * resets the button; the camera then frames the whole route again.
     */
    private void stopTracking() {
        mapViewModel.stopTracking();
        mapViewModel.zoomRoute(routePassDetailsResponse.getGeoPositionList());
    }

    private void startTracking(RoutePassDetailsResponse routePassDetailsResponse) {
        // Another pass is already being tracked, so switching needs confirmation. On accept, the
        // saved route is dropped first, so this pass is saved and the running background service
        // restarts on it.
        if (SharedPreferencesUtil.getInstance().getTrackingRoute() != null &&
                !routePassDetailsResponse.getKapschId().equals(SharedPreferencesUtil.getInstance().getTrackingRoute().getKapschId())) {

            DialogFactory.createDialog(this, R.string.tracking_other_route, R.string.tracking_another_rout, R.string.start,
                    (dialog, which) -> {
                        SharedPreferencesUtil.getInstance().deleteTrackingRoute();
                        mapViewModel.startTracking(routePassDetailsResponse);
                    },
                    R.string.cancel, (dialog, which) -> dialog.cancel())
                    .show();
        } else {
            mapViewModel.startTracking(routePassDetailsResponse);
        }
    }

    private void requestForSpecificPermission() {
        // The caller has already checked the version, so below P this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.FOREGROUND_SERVICE},
                    REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An interrupted request returns empty results and counts as
        // denied. This path calls the view model directly and skips the other-route dialog.
        if (requestCode == REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                mapViewModel.startTracking(routePassDetailsResponse);
            else {
                DialogFactory.createSimpleOkDialog(this, getString(R.string.warning), getString(R.string.permissions_needed)).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void listenForLocation() {
        // Asks for high-accuracy fixes every 1000 ms, delivered on the main looper so the callback
        // can touch the view model and map directly.
        LocationRequest locationRequest = LocationRequest.create();

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1000);

        //switch the button to stop tracking
        btnMap.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        btnMap.setText(R.string.stop_tracking);

        fusedLocationClient.requestLocationUpdates(locationRequest,
                locationCallback,
                Looper.getMainLooper());
    }

    /**
     * Also runs for isTracking's initial false value, which is what first gives the button its
     * start label that onMapClicked compares against.
     */
    private void stopListening() {
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }

        //switch the button to start tracking
        btnMap.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_navigation_24dp, 0, 0, 0);
        btnMap.setText(R.string.start_tracking);

        // The diversion warning is hidden whenever tracking stops.
        grpAttention.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver that onPause unregistered hears the service again once the details are here.
        if (routePassDetailsResponse != null) {
            listenForTrackingBroadcasts();
        }
        mapView.onResume();
    }

    /**
     * Registers the receiver for the service's broadcasts unless it is registered already.
     */
    private void listenForTrackingBroadcasts() {
        if (receiver == null) {
            receiver = new TrackingReceiver(this);
            // The service's broadcasts under this action string reach onTrackingReceived through
            // the receiver.
            registerReceiver(receiver, new IntentFilter("ROUTE_PASS_TRACKING_ACTION"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The screen's own updates end with it; the background service keeps its own.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Builds the launch intent. With REORDER_TO_FRONT an existing instance is brought forward
     * instead of a new one, and since this class reads the extra only in onCreate, that instance
     * keeps the pass it already shows.
     */
    public static Intent getIntent(Context context, String routePassDetailsResponse) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra(ROUTE_PASS_DETAILS_RESPONSE, routePassDetailsResponse);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    public void onTrackingReceived(boolean isTracking) {
        // The banner changes only when the route saved as tracked is this pass: tracking true
        // hides it, false shows it.
        if (SharedPreferencesUtil.getInstance().getTrackingRoute().getKapschId().equals(routePassDetailsResponse.getKapschId())) {
            if (isTracking) {
                grpAttention.setVisibility(View.GONE);
            } else {
                grpAttention.setVisibility(View.VISIBLE);
            }
        }
    }
}
