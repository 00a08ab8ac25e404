/*
 * Runs a step-by-step route pass purchase as pages of a ViewFlipper: trip criteria, price preview,
 * vehicle data and payment. onCreate wires the bound views to click handlers and passes the input
 * views to RoutePassViewModel, which reads and fills them and does the calculation, validation and
 * purchase. The activity observes the view model's LiveData to turn pages, redraw the route
 * through MapViewModel, show the progress overlay, fill the country spinner and open the bank
 * page. Address typing is debounced through a Handler before a search is sent. initViews must run
 * before setModelData and the listeners, because it creates both view models.
 */
package com.ixtelor.digitoll.activities.routePass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.activities.WebViewerActivity;
import com.ixtelor.digitoll.activities.calendar.CalendarDialog;
import com.ixtelor.digitoll.activities.calendar.TimeDialog;
import com.ixtelor.digitoll.activities.store.bank.BankWebViewActivity;
import com.ixtelor.digitoll.adapters.CountryAdapter;
import com.ixtelor.digitoll.adapters.ItemMoveCallback;
import com.ixtelor.digitoll.adapters.WaypointAdapter;
import com.ixtelor.digitoll.data.local.SharedPreferencesUtil;
import com.ixtelor.digitoll.data.model.response.CountriesResponse;
import com.ixtelor.digitoll.data.model.response.RoutePassLocation;
import com.ixtelor.digitoll.databinding.ActivityRoutePassBinding;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.models.User;
import com.ixtelor.digitoll.services.api.ActionBarService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RoutePassActivity extends AppCompatActivity
        implements OnMapReadyCallback, WaypointAdapter.WaypointListener {

    /**
     * Debounce delay in milliseconds. If keys are typed less than 300 ms apart, only the last
     * keystroke's message survives, so a single search is sent.
     */
    private static final long AUTO_COMPLETE_DELAY = 300;
    /**
     * Message code that the Handler built in onCreate acts on. Any other what value is ignored.
     */
    private static final int TRIGGER_AUTO_COMPLETE = 100;

    private final ActionBarService actionBarService = new ActionBarService();

    /**
     * Spinner entries built in listenToCountries. Index 0 holds the prompt, and spinner positions
     * index straight into this list.
     */
    private ArrayList<String> countryNames;

    /**
     * Loaded in initViews. Forward steps use slideinRight with slideOutLeft, and backward steps
     * use slideInLeft with slideOutRight.
     */
    private Animation slideInLeft;
    private Animation slideinRight;
    private Animation slideOutRight;
    private Animation slideOutLeft;

    private CalendarDialog calendarDialog;
    private TimeDialog timeDialog;
    /**
     * Assigned at the end of onCreate. It carries the delayed TRIGGER_AUTO_COMPLETE messages
     * scheduled by onAddressChanged.
     */
    private Handler handler;

    RoutePassViewModel routePassViewModel;
    MapViewModel mapViewModel;

    MapView mapView;
    AutoCompleteTextView searchAddressView;
    ContentLoadingProgressBar progressBar;
    View progressBackground;
    ViewFlipper viewFlipper;
    Spinner countrySelector;

    private WaypointAdapter waypointAdapter;

    private ActivityRoutePassBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRoutePassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mapView = binding.mapView;
        searchAddressView = binding.criteria.txtSearchAddress;

        searchAddressView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onAddressChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.criteria.txtDate.setOnClickListener(v -> showCalendar());
        binding.criteria.txtTime.setOnClickListener(v -> showTime());
        binding.criteria.imgAxlesInfo.setOnClickListener(v -> showAxlesInfo());
        binding.criteria.imgEuroEmissionInfo.setOnClickListener(v -> showEuroEmissionInfo());
        binding.criteria.imgGrossWeightInfo.setOnClickListener(v -> showWightInfo());
        binding.criteria.btnSend.setOnClickListener(v -> onSendClicked());
        binding.criteria.imgRouteInfo.setOnClickListener(v -> showRouteInfo());
        binding.criteria.imgTravelDateInfo.setOnClickListener(v -> showTravelDateInfo());
        binding.criteria.imgVehicleCategoryInfo.setOnClickListener(v -> showVehicleCategoryInfo());
        binding.criteria.imgWaypointsInfo.setOnClickListener(v -> showWaypointsInfo());

        binding.preview.btnPreviewBack.setOnClickListener(v -> onPreviewBackClicked());
        binding.truckInfo.btnVehicleBack.setOnClickListener(v -> onPreviewBackClicked());
        binding.payment.btnPaymentBack.setOnClickListener(v -> onPreviewBackClicked());

        binding.preview.btnPreviewNext.setOnClickListener(v -> onPreviewNextClicked());
        binding.truckInfo.btnVehicleNext.setOnClickListener(v -> onVehicleNextClicked());
        binding.payment.btnPaymentBuy.setOnClickListener(v -> onBuyClicked());

        binding.truckInfo.countrySelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RoutePassActivity.this.onItemSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        progressBar = binding.progressBar;
        progressBackground = binding.progressBackground;
        viewFlipper = binding.viewFlipper;
        countrySelector = binding.truckInfo.countrySelector;

        // Creates routePassViewModel, mapViewModel and the adapter, so it has to precede
        // setModelData and every listenFor call that uses them.
        initViews(savedInstanceState);
        setModelData();

        listenForSelectedLocation();
        listenForRoutPassResponse();
        listenForConfirmationRequest();
        listenForLoading();
        listenToCountries();
        listenForBankURL();
        listenForDateAndTime();
        listenForWarning();

        // Called after listenToCountries has registered its observer, so the spinner fills once
        // the list is posted.
        routePassViewModel.setCountries();

        // The field is read when the message fires, not when it was scheduled, so the search uses
        // the latest text. It is skipped if the field was cleared in the meantime. Returning false
        // lets the Handler's own handleMessage run too, which does nothing by default.
        handler = new Handler(msg -> {
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                if (!TextUtils.isEmpty(searchAddressView.getText())) {
                    routePassViewModel.searchAddress(searchAddressView.getText().toString());
                }
            }
            return false;
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void initViews(Bundle savedInstanceState) {
        // With no stored user the email field starts blank, and the view model receives it through
        // setEmailView.
        User user = SharedPreferencesUtil.getInstance().getUser();
        binding.payment.emailPayment.setText(user != null ? user.getUsername() : "");
        actionBarService.setActionBar(Objects.requireNonNull(getSupportActionBar()), getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        routePassViewModel = new ViewModelProvider(this).get(RoutePassViewModel.class);
        mapViewModel = new ViewModelProvider(this).get(MapViewModel.class);
        waypointAdapter = new WaypointAdapter(this);

        // A MapView needs the hosting activity's lifecycle calls forwarded to it. This one gets
        // onCreate here and onResume, onPause, onDestroy and onLowMemory below. getMapAsync
        // delivers the map to onMapReady.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        calendarDialog = new CalendarDialog();
        timeDialog = new TimeDialog();

        // A threshold of 3 matches the length check in onAddressChanged, so suggestions and
        // searches start at the same text length.
        searchAddressView.setThreshold(3);
        binding.payment.agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // The adapter was built with this activity as its WaypointListener, so drag reorders and
        // deletions come back through onWaypointsOrderChanged and requestDelete.
        ItemMoveCallback itemCallback = new ItemMoveCallback(waypointAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(itemCallback);
        touchHelper.attachToRecyclerView(binding.criteria.recAddresses);

        binding.criteria.recAddresses.setAdapter(waypointAdapter);

        slideInLeft = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        slideinRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        slideOutLeft = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        slideOutRight = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
    }

    /**
     * Each change at three or more characters cancels the pending message and schedules a new one.
     * The search therefore fires only after a 300 ms pause. Shorter text schedules nothing and
     * cancels nothing, so an earlier pending message still fires.
     */
    void onAddressChanged() {
        if (searchAddressView.getText().length() > 2) {
            handler.removeMessages(TRIGGER_AUTO_COMPLETE);
            handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY);
        }
    }

    /**
     * The selectable range starts today. It ends tomorrow when the token has no body and seven
     * days ahead otherwise, matching the limits in setMinMaxTimeForNotRegisteredUser and
     * setMinMaxForRegisteredUser.
     */
    public void showCalendar() {
        final Calendar calendar = Calendar.getInstance();
        calendarDialog.setMinDate(calendar);

        if (Token.getInstance().getTokenBody() == null) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, 7);
        }

        calendarDialog.setMaxDate(calendar);
        calendarDialog.show(getSupportFragmentManager(), "calendar_popup");
    }

    public void showTime() {
        timeDialog.show(getSupportFragmentManager(), "time_popup");
    }

    /**
     * Builds the Intent other screens use to open this activity.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, RoutePassActivity.class);
    }

    /**
     * Each info icon passes a string resource id to showInfo, and the view model decides how to
     * display it.
     */
    void showAxlesInfo() {
        routePassViewModel.showInfo(R.string.info_axles);
    }

    void showEuroEmissionInfo() {
        routePassViewModel.showInfo(R.string.info_euro_emission);
    }

    void showWightInfo() {
        routePassViewModel.showInfo(R.string.info_gross_weight);
    }

    void showRouteInfo() {
        routePassViewModel.showInfo(R.string.info_route);
    }

    void showTravelDateInfo() {
        routePassViewModel.showInfo(R.string.info_travel_date);
    }

    void showVehicleCategoryInfo() {
        routePassViewModel.showInfo(R.string.info_vehicle_category);
    }

    void showWaypointsInfo() {
        routePassViewModel.showInfo(R.string.info_waypoints);
    }

    /**
     * Only the animations are set here. The page turns later, in listenForRoutPassResponse, once
     * the calculated route arrives.
     */
    void onSendClicked() {
        viewFlipper.setInAnimation(slideinRight);
        viewFlipper.setOutAnimation(slideOutLeft);
        routePassViewModel.calculateRoutePass();
    }

    /**
     * Shared by the back buttons of the preview, vehicle and payment pages. Each press moves
     * exactly one page back.
     */
    void onPreviewBackClicked() {
        viewFlipper.setInAnimation(slideInLeft);
        viewFlipper.setOutAnimation(slideOutRight);
        viewFlipper.showPrevious();
    }

    void onPreviewNextClicked() {
        viewFlipper.setInAnimation(slideinRight);
        viewFlipper.setOutAnimation(slideOutLeft);
        viewFlipper.showNext();
    }

    /**
     * The animations set here apply to the next showNext, which comes from an observer rather than
     * from this click.
     */
    void onVehicleNextClicked() {
        viewFlipper.setInAnimation(slideinRight);
        viewFlipper.setOutAnimation(slideOutLeft);
        routePassViewModel.validateLpn();
    }

    void onBuyClicked() {
        routePassViewModel.makePurchase();
    }

    /**
     * Position 0 is the prompt, so selecting it passes the prompt text as the current country.
     */
    void onItemSelected(int position) {
        routePassViewModel.setCurrentCountry(countryNames.get(position));
    }

    /**
     * The map and this context go to MapViewModel, which draws markers and routes on them later.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapViewModel.setMap(googleMap);
        mapViewModel.setContext(this);
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Every input and output view is handed to the view model, which keeps references and reads or
     * writes them itself.
     */
    private void setModelData() {
        routePassViewModel.setContext(this);
        routePassViewModel.setRouteType(binding.criteria.routeTypeRadioGroup);
        routePassViewModel.setStartDate(binding.criteria.txtDate);
        routePassViewModel.setStartTime(binding.criteria.txtTime);
        routePassViewModel.setEmissionRadioGroup(binding.criteria.emissionRadioGroup);
        routePassViewModel.setAxlesRadioGroup(binding.criteria.axlesRadioGroup);
        routePassViewModel.setGrossWeightRadioGroup(binding.criteria.grossWeightRadioGroup);
        routePassViewModel.setCategoryRadioGroup(binding.criteria.vehicleCategoryRadioGroup);
        routePassViewModel.setLocationType(binding.criteria.locationRadioGroup);
        routePassViewModel.setBtnAxles2Plus(binding.criteria.btnAxles2Plus);
        routePassViewModel.setAutocompleteAddress(searchAddressView);
        routePassViewModel.setRecyclerViewCriteria(binding.preview.recCriteria);
        routePassViewModel.setRecyclerViewWaypoints(binding.preview.recWaypoints);
        routePassViewModel.setRecyclerViewTravelResult(binding.preview.recResult);
        routePassViewModel.setLpn(binding.truckInfo.edtLpn);
        routePassViewModel.setPaymentRegistrationNumber(binding.payment.paymentRegistrationNumberTextView);
        routePassViewModel.setPaymentWaypoints(binding.payment.paymentWaypointsTextView);
        routePassViewModel.setPaymentPrice(binding.payment.paymentPriceTextView);
        routePassViewModel.setEmailView(binding.payment.emailPayment);
        routePassViewModel.setAgreedSwitch(binding.payment.agreeSwitch);
        routePassViewModel.setCountrySpinner(countrySelector);

        routePassViewModel.checkForAnnouncement();
    }

    /**
     * A copy of the adapter's list is posted, which re-runs the listenForSelectedLocation observer
     * and refreshes the list and the map markers.
     */
    @Override
    public void onWaypointsOrderChanged(List<RoutePassLocation> locations) {
        routePassViewModel.getSelectedLocationsMutableLiveData().setValue(new ArrayList<>(locations));
    }

    /**
     * Removes the item in place and then posts the same list object so observers run again.
     * requireNonNull throws if no list has been set yet.
     */
    @Override
    public void requestDelete(RoutePassLocation location) {
        List<RoutePassLocation> waypoints = routePassViewModel.getSelectedLocationsMutableLiveData().getValue();
        Objects.requireNonNull(waypoints).remove(location);
        routePassViewModel.getSelectedLocationsMutableLiveData().setValue(waypoints);
    }

    /**
     * Hardware back steps one page back in the flipper, for example from index 2 to 1. Only on the
     * first page does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        int index = viewFlipper.getDisplayedChild();
        if (index > 0) {

            viewFlipper.setInAnimation(slideInLeft);
            viewFlipper.setOutAnimation(slideOutRight);
            viewFlipper.setDisplayedChild(--index);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Both observers share one Calendar. The date observer sets it to the picked day, and the time
     * observer overwrites it with the time dialog's Date. Each newly picked date first resets the
     * time range to the whole day, then narrows it by whether the token has a body.
     */
    private void listenForDateAndTime() {
        final Calendar calendar = Calendar.getInstance();
        calendarDialog.getDate().observe(this, date -> {
            if (date != null) {
                final Calendar middleNight = Calendar.getInstance();
                calendar.setTime(date);
                routePassViewModel.setDate(calendar);
                timeDialog.setMinTime(0, 0, 0);
                timeDialog.setMaxTime(23, 59, 59);

                if (Token.getInstance().getTokenBody() == null) {
                    setMinMaxTimeForNotRegisteredUser(calendar, middleNight);
                } else {
                    setMinMaxForRegisteredUser(calendar, middleNight);
                }
            }
        });

        timeDialog.getDate().observe(this, date -> {
            if (date != null) {
                calendar.setTime(date);
                routePassViewModel.setTime(calendar);
            }
        });
    }

    /**
     * Only day-of-month values are compared. If the picked day is today, the earliest time is now
     * plus 2 minutes, so at 14:30:10 it becomes 14:32:10. If it is the day seven days ahead, the
     * latest time is now minus 1 minute, for example 14:29:10. Days in between keep the full
     * range.
     */
    private void setMinMaxForRegisteredUser(Calendar start, Calendar minNow) {
        Calendar maxDayTime = Calendar.getInstance();
        maxDayTime.add(Calendar.DAY_OF_MONTH, 7);

        if (start.get(Calendar.DAY_OF_MONTH) == minNow.get(Calendar.DAY_OF_MONTH)) {
            minNow.add(Calendar.MINUTE, 2);
            timeDialog.setMinTime(minNow.get(Calendar.HOUR_OF_DAY), minNow.get(Calendar.MINUTE), minNow.get(Calendar.SECOND));
        } else if (start.get(Calendar.DAY_OF_MONTH) == maxDayTime.get(Calendar.DAY_OF_MONTH)) {
            maxDayTime.add(Calendar.MINUTE, -1);
            timeDialog.setMaxTime(maxDayTime.get(Calendar.HOUR_OF_DAY), maxDayTime.get(Calendar.MINUTE),
                                  maxDayTime.get(Calendar.SECOND));
        }
    }

    /**
     * Any day other than today is treated as tomorrow, the last allowed day, and gets a latest
     * time of now minus 1 minute. Today gets an earliest time of now plus 2 minutes.
     */
    private void setMinMaxTimeForNotRegisteredUser(Calendar start, Calendar minNow) {
        Calendar maxDayTime = Calendar.getInstance();
        maxDayTime.add(Calendar.DAY_OF_MONTH, 1);

        if (start.get(Calendar.DAY_OF_MONTH) == minNow.get(Calendar.DAY_OF_MONTH)) {
            minNow.add(Calendar.MINUTE, 2);
            timeDialog.setMinTime(minNow.get(Calendar.HOUR_OF_DAY), minNow.get(Calendar.MINUTE), minNow.get(Calendar.SECOND));
        } else {
            maxDayTime.add(Calendar.MINUTE, -1);
            timeDialog.setMaxTime(maxDayTime.get(Calendar.HOUR_OF_DAY), maxDayTime.get(Calendar.MINUTE),
                                  maxDayTime.get(Calendar.SECOND));
        }
    }

    /**
     * Finishing after launching the bank page removes this activity from the back stack, so the
     * purchase flow is not shown again on return.
     */
    private void listenForBankURL() {
        routePassViewModel.getBankUrl().observe(this, url -> {
            if (url != null) {
                startActivity(BankWebViewActivity.getIntent(this, url, false));
                finish();
            }
        });
    }

    /**
     * Every change to the waypoint list updates both the recycler list and the map markers from
     * the same value.
     */
    private void listenForSelectedLocation() {
        routePassViewModel.getSelectedLocationsMutableLiveData().observe(this, routePassLocations -> {
            waypointAdapter.setData(routePassLocations);
            mapViewModel.setupMarkers(routePassLocations);
        });
    }

    /**
     * Each emitted value opens WebViewerActivity with it under the "url" extra.
     */
    private void listenForWarning() {
        routePassViewModel.getWarningMutableLiveData().observe(this, url -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);

            Intent intent = new Intent(this, WebViewerActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * The response value is not read. Any emission advances one page, which uses the animations
     * set by onVehicleNextClicked.
     */
    private void listenForConfirmationRequest() {
        routePassViewModel.getConfirmRoutePassRequestMutableLiveData().observe(this, response -> {
            viewFlipper.showNext();
        });
    }

    /**
     * A null or zero price hides Next and shows the free-route text, so free routes stop at the
     * preview page. Any other price shows Next. The old polyline is removed before the new route
     * is drawn so routes do not pile up.
     */
    private void listenForRoutPassResponse() {
        routePassViewModel.getRoutePassResponseMutableLiveData().observe(this, response -> {

            if (response.getPrice() != null && response.getPrice().doubleValue() != 0) {
                binding.preview.btnPreviewNext.setVisibility(View.VISIBLE);
                binding.preview.txtFreeRoute.setVisibility(View.GONE);
            } else {
                binding.preview.btnPreviewNext.setVisibility(View.GONE);
                binding.preview.txtFreeRoute.setVisibility(View.VISIBLE);
            }

            mapViewModel.removePolyline();
            mapViewModel.drawFullRoute(response.getGeoPositionList(), response.getChargeObjects());

            viewFlipper.showNext();

            mapViewModel.zoomToRoute(routePassViewModel.getSelectedLocationsMutableLiveData().getValue());
        });
    }

    /**
     * The overlay and the progress bar are toggled together to follow the view model's loading
     * flag.
     */
    private void listenForLoading() {
        routePassViewModel.isLoading().observe(this, aBoolean -> {
            if (aBoolean) {
                progressBackground.setVisibility(View.VISIBLE);
                progressBar.show();
            } else {
                progressBackground.setVisibility(View.GONE);
                progressBar.hide();
            }
        });
    }

    /**
     * Null or empty results leave the spinner unchanged. Names are sorted, the prompt is inserted
     * at 0 and Bulgaria is moved to 1. For example, [Austria, Bulgaria, Czechia] becomes [prompt,
     * Austria, Bulgaria, Czechia] and then [prompt, Bulgaria, Austria, Czechia]. The list must
     * contain the R.string.bulgaria name, otherwise remove(-1) throws.
     */
    private void listenToCountries() {
        routePassViewModel.getCountriesResponseMutableLiveData().observe(this, countriesResponses -> {
            if (countriesResponses != null && countriesResponses.size() > 0) {
                countryNames = new ArrayList<>();

                for (CountriesResponse country : countriesResponses) {
                    countryNames.add(country.getCountryName());
                }

                Collections.sort(countryNames);

                countryNames.add(0, getString(R.string.select_country));

                String bulgaria = countryNames.remove(countryNames.indexOf(getResources().getString(R.string.bulgaria)));
                countryNames.add(1, bulgaria);

                CountryAdapter adapter = new CountryAdapter(getBaseContext(), countryNames);
                countrySelector.setAdapter(adapter);
                countrySelector.setSelection(0);
            }
        });
    }
}
