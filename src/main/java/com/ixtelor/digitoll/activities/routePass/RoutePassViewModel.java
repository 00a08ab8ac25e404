/*
 * Backs a screen where the user plans a paid route, computes its price and buys it. The screen
 * hands in its views and radio groups through setters, and the listeners this class attaches
 * record the route type, vehicle category, weight, axles, emission class and place category,
 * deriving the vehicle class as choices change. Addresses picked from autocomplete suggestions
 * collect in a LiveData list of waypoints. calculateRoutePass checks the inputs and sends them to
 * the server, then shows the result in three preview adapters and loads the country list;
 * validateLpn builds a confirm request from that result, the plate and the country; makePurchase
 * sends it and publishes the payment URL. These steps only work in that order, and setContext and
 * the view setters must run before any listener fires.
 */
package com.ixtelor.digitoll.activities.routePass;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.adapters.AutoCompleteLocationAdapter;
import com.ixtelor.digitoll.adapters.TitleContentAdapter;
import com.ixtelor.digitoll.adapters.WaypointPreviewAdapter;
import com.ixtelor.digitoll.data.model.base.ConfirmRequest;
import com.ixtelor.digitoll.data.model.base.KapschVehicle;
import com.ixtelor.digitoll.data.model.base.RoutePassInfo;
import com.ixtelor.digitoll.data.model.base.enums.EmissionClass;
import com.ixtelor.digitoll.data.model.base.enums.LocationCategory;
import com.ixtelor.digitoll.data.model.base.enums.ProductType;
import com.ixtelor.digitoll.data.model.base.enums.RouteType;
import com.ixtelor.digitoll.data.model.base.enums.VehicleCategory;
import com.ixtelor.digitoll.data.model.base.enums.VehicleClass;
import com.ixtelor.digitoll.data.model.request.CalculateRoutePassRequest;
import com.ixtelor.digitoll.data.model.request.ConfirmRoutePassRequest;
import com.ixtelor.digitoll.data.model.response.AnnouncementResponse;
import com.ixtelor.digitoll.data.model.response.CalculateRoutePassResponse;
import com.ixtelor.digitoll.data.model.response.ConfirmRoutePassResponse;
import com.ixtelor.digitoll.data.model.response.CountriesResponse;
import com.ixtelor.digitoll.data.model.response.RoutePassLocation;
import com.ixtelor.digitoll.models.TitleContentItem;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.services.api.RetrofitClientInstance;
import com.ixtelor.digitoll.services.api.accouncementAPI.APIAnnouncement;
import com.ixtelor.digitoll.services.api.message.MessageSystem;
import com.ixtelor.digitoll.services.api.routePassAPI.APIRoutePass;
import com.ixtelor.digitoll.services.api.validation.ContentValidation;
import com.ixtelor.digitoll.services.api.validation.PatternTypes;
import com.ixtelor.digitoll.services.api.validation.ValidationResult;
import com.ixtelor.digitoll.services.api.vignetteAPI.APIVignette;
import com.ixtelor.digitoll.ui.custom.RelativeRadioGroup;
import com.ixtelor.digitoll.ui.utils.DialogFactory;
import com.ixtelor.digitoll.ui.utils.TimeUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.LocalDateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoutePassViewModel extends ViewModel {
    private static final String TAG = "RoutePassViewModel";
    /**
     * Used only for the preview row, so the user sees the trip start in their own time zone
     * without seconds.
     */
    private static final String DATE_AND_TIME_PREVIEW_FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * Format of the start date in the calculate request; the trailing Z writes the device's
     * offset, for example +0200.
     */
    private static final String DATE_SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Most waypoints the user may pick, counting start and end; item clicks beyond it are refused.
     */
    public static final int WAYPOINTS_LIMIT = 6;

    private static final String SPACE = " ";
    private static final String TIME_FORMAT = "HH:mm";
    /**
     * Observed by the screen to show a progress indicator while a request is running.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    /**
     * Holds the picked waypoints in pick order; the first is the start, the last is the end. The
     * list is mutated in place and then set again so that observers are notified.
     */
    private MutableLiveData<List<RoutePassLocation>> selectedLocationsMutableLiveData = new MutableLiveData<>(new ArrayList<>());
    /**
     * Holds the last successful calculation; validateLpn and the travel result preview read the
     * route pass id and the price from it.
     */
    private MutableLiveData<CalculateRoutePassResponse> routePassResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Carries the detail URL of an announcement once the user taps the details button of its
     * dialog.
     */
    private MutableLiveData<String> warningMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the confirm request built by validateLpn; sendForPurchase wraps it into the purchase
     * request.
     */
    private MutableLiveData<ConfirmRequest> confirmRoutePassRequestMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<CountriesResponse>> countriesResponseMutableLiveData = new MutableLiveData<>(new ArrayList<>());

    /**
     * Starts true, so a category chosen before any weight gives a class for the lighter band.
     * calculateRoutePass still requires an explicit weight selection.
     */
    private boolean isLessThan12T = true;
    /**
     * True only for the 4 and 5+ axle buttons; it splits the heavy truck class.
     */
    private boolean is4OrMoreAxles = false;
    private MessageSystem messageSystem = new MessageSystem();
    /**
     * One request object is reused for every calculation; setVehicleClass and
     * populateRoutePassRequest overwrite its fields.
     */
    private CalculateRoutePassRequest calculateRoutePassRequest = new CalculateRoutePassRequest();
    private APIRoutePass apiRoutePass;
    private APIAnnouncement apiAnnouncement;
    private TitleContentAdapter tollCriteriaAdapter;
    private WaypointPreviewAdapter waypointsAdapter;
    private TitleContentAdapter travelResultAdapter;
    /**
     * Set to the payment URL after a successful purchase call; null until then.
     */
    private MutableLiveData<String> bankUrl = new MutableLiveData<>(null);
    private RadioGroup grossWeightRadioGroup;
    private TextView paymentRegistrationNumber;
    private TextView paymentWaypoints;
    private TextView paymentPrice;
    private Context context;
    private RouteType selectedRouteType;
    private VehicleCategory selectedVehicleCategory;
    private VehicleClass selectedVehicleClass;
    /**
     * Text shown in the preview for the number of axles. It is null only while a truck above 12t
     * waits for an axle choice, and calculateRoutePass rejects that state.
     */
    private String selectedAxles = "2+";
    private EmissionClass selectedEmissionClass;
    /**
     * Sent with each address search, so suggestions come from either settlements or border
     * crossings.
     */
    private LocationCategory locationCategory = LocationCategory.SETTLEMENT;
    private TextView startDate;
    private EditText emailView;
    private CheckBox agreedSwitch;
    private TextView startTime;

    /**
     * Planned start of the trip, built up by setDate and setTime. It stays null until one of them
     * has run.
     */
    private LocalDateTime dateTime;

    /**
     * Reused purchase request; makePurchase sets the email and sendForPurchase sets the list of
     * confirm requests.
     */
    private ConfirmRoutePassRequest confirmRoutePassRequest = new ConfirmRoutePassRequest();
    private Button btnAxles2Plus;
    private RadioGroup axlesRadioGroup;
    private Spinner countrySpinner;
    private CountriesResponse currentCountry;
    private ContentValidation contentValidation;
    /**
     * Axle count sent to the server. It stays 0 until hideAxles or an axle button sets it, and
     * showAxles resets it to 0.
     */
    private int axles;
    private AutoCompleteLocationAdapter adapter;
    private AutoCompleteTextView autocompleteAddress;
    private EditText lpn;

    /**
     * Builds the route pass and announcement clients and creates the three preview adapters once,
     * so the recycler setters can attach them before any data exists.
     */
    public RoutePassViewModel() {
        apiRoutePass = RetrofitClientInstance.getRetrofitInstance().create(APIRoutePass.class);
        apiAnnouncement = RetrofitClientInstance.getRetrofitInstance().create(APIAnnouncement.class);
        tollCriteriaAdapter = new TitleContentAdapter();
        waypointsAdapter = new WaypointPreviewAdapter();
        travelResultAdapter = new TitleContentAdapter();
    }

    /**
     * Must run before any other setter or listener, because dialogs, strings, drawables and the
     * autocomplete adapter all use this context. The validator gets a plate pattern of upper case
     * letters, digits and dashes only, plus a loose email pattern.
     */
    void setContext(Context context) {
        this.context = context;
        contentValidation = new ContentValidation(context, new HashMap<PatternTypes, Pattern>() {{
            put(PatternTypes.VEHICLE_PLATE, Pattern.compile("^[A-Z0-9-]+$"));
            put(PatternTypes.EMAIL, Pattern.compile("^[A-Za-z0-9+_.-]+@(.+)$"));
        }});
    }

    /**
     * Maps each emission button to its class; the 6+ button maps to eur6. An id that matches no
     * case leaves the previous class in place.
     */
    void setEmissionRadioGroup(RelativeRadioGroup radioGroup) {

        radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) -> {
                    switch (checkedId) {
                        case R.id.rb_emission_0:
                            selectedEmissionClass = EmissionClass.eur0;
                            break;
                        case R.id.rb_emission_1:
                            selectedEmissionClass = EmissionClass.eur1;
                            break;
                        case R.id.rb_emission_2:
                            selectedEmissionClass = EmissionClass.eur2;
                            break;
                        case R.id.rb_emission_3:
                            selectedEmissionClass = EmissionClass.eur3;
                            break;
                        case R.id.rb_emission_4:
                            selectedEmissionClass = EmissionClass.eur4;
                            break;
                        case R.id.rb_emission_5:
                            selectedEmissionClass = EmissionClass.eur5;
                            break;
                        case R.id.rb_emission_6_plus:
                            selectedEmissionClass = EmissionClass.eur6;
                            break;
                        case R.id.rb_emission_eev:
                            selectedEmissionClass = EmissionClass.eev;
                            break;
                    }
                }
        );
    }

    /**
     * Keeps the group so hideAxles and showAxles can change it. Each button sets the text shown in
     * the preview, the number sent to the server and the axle flag, then derives the class again.
     * For example, 5+ sends 5 axles and marks the vehicle as having four or more.
     */
    void setAxlesRadioGroup(RadioGroup radioGroup) {
        axlesRadioGroup = radioGroup;

        radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_axles_2:
                    selectedAxles = "2";
                    axles = 2;
                    is4OrMoreAxles = false;
                    setVehicleClass();
                    break;
                case R.id.rb_axles_3:
                    selectedAxles = "3";
                    axles = 3;
                    is4OrMoreAxles = false;
                    setVehicleClass();
                    break;
                case R.id.rb_axles_4:
                    selectedAxles = "4";
                    axles = 4;
                    is4OrMoreAxles = true;
                    setVehicleClass();
                    break;
                case R.id.rb_axles_5_plus:
                    selectedAxles = "5+";
                    axles = 5;
                    is4OrMoreAxles = true;
                    setVehicleClass();
                    break;
            }
        });
    }

    /**
     * Shows the selected category with the white icon and the other with the dark one. A bus never
     * asks for axles; a truck asks only when it is above 12t. The drawables are loaded on every
     * change, and the context must already be set.
     */
    void setCategoryRadioGroup(RadioGroup radioGroup) {

        radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) -> {
            RadioButton btnBus = radioGroup1.findViewById(R.id.rb_bus);
            RadioButton btnTruck = radioGroup1.findViewById(R.id.rb_hgv);

            Drawable whiteBus = context.getResources().getDrawable(R.drawable.ic_vehicle_bus_white);
            Drawable busDrawable = context.getResources().getDrawable(R.drawable.ic_vehicle_bus);

            Drawable whiteTruck = context.getResources().getDrawable(R.drawable.ic_truck_white);
            Drawable truckDrawable = context.getResources().getDrawable(R.drawable.ic_truck_black);


            switch (checkedId) {
                case R.id.rb_bus:
                    selectedVehicleCategory = VehicleCategory.BUS;
                    btnBus.setCompoundDrawablesWithIntrinsicBounds(null, whiteBus, null, null);
                    btnTruck.setCompoundDrawablesWithIntrinsicBounds(null, truckDrawable, null, null);
                    hideAxles();
                    setVehicleClass();
                    break;
                case R.id.rb_hgv:
                    selectedVehicleCategory = VehicleCategory.TRUCK;
                    btnBus.setCompoundDrawablesWithIntrinsicBounds(null, busDrawable, null, null);
                    btnTruck.setCompoundDrawablesWithIntrinsicBounds(null, whiteTruck, null, null);

                    // The weight may have been chosen before the category, so the axle choice is
                    // shown or hidden here too.
                    if (isLessThan12T) {
                        hideAxles();
                    } else {
                        showAxles();
                    }
                    setVehicleClass();
                    break;
            }

        });
    }

    /**
     * Derives the class from category, weight and, for a truck above 12t, the axles. For example,
     * BUS above 12t gives LARGE_PASSENGER_VEHICLE. It writes the result into the request at once.
     */
    private void setVehicleClass() {
        // A null category takes the truck branch, so the truck classes apply while no category is
        // chosen. Example: a truck above 12t with 3 axles gives SMALL_HGV_MORE_THAN_12T, and with
        // 4 or 5+ axles it gives LARGE_HGV_MORE_THAN_12T.
        if (selectedVehicleCategory == VehicleCategory.BUS) {
            if (isLessThan12T) {
                selectedVehicleClass = VehicleClass.SMALL_PASSENGER_VEHICLE;
            } else {
                selectedVehicleClass = VehicleClass.LARGE_PASSENGER_VEHICLE;
            }
        } else {
            if (isLessThan12T) {
                selectedVehicleClass = VehicleClass.HGV_UP_TO_12T;
            } else {
                selectedVehicleClass = is4OrMoreAxles ? VehicleClass.LARGE_HGV_MORE_THAN_12T : VehicleClass.SMALL_HGV_MORE_THAN_12T;
            }
        }
        calculateRoutePassRequest.setVehicleClass(selectedVehicleClass.name());
    }

    /**
     * Keeps the group so calculateRoutePass can check that a weight was chosen. In each case the
     * flag is set before setVehicleClass, which reads it.
     */
    void setGrossWeightRadioGroup(RadioGroup radioGroup) {
        grossWeightRadioGroup = radioGroup;

        radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) ->

        {
            switch (checkedId) {
                case R.id.rb_less_12:
                    hideAxles();
                    isLessThan12T = true;
                    setVehicleClass();
                    break;
                case R.id.rb_more_12:
                    // Only a truck above 12t needs an axle choice; a bus above 12t keeps the fixed
                    // 2+ value.
                    if (selectedVehicleCategory == VehicleCategory.TRUCK) {
                        showAxles();
                    } else {
                        hideAxles();
                    }
                    isLessThan12T = false;
                    setVehicleClass();
                    break;
            }
        });
    }

    /**
     * Shows the fixed 2+ button instead of the axle choices and resets the axles to 2. clearCheck
     * calls the axle listener with -1, which matches no case, so the reset below is what sets the
     * values.
     */
    private void hideAxles() {
        btnAxles2Plus.setVisibility(View.VISIBLE);
        axlesRadioGroup.setVisibility(View.GONE);
        axlesRadioGroup.clearCheck();
        selectedAxles = "2+";
        axles = 2;
    }

    /**
     * Clears the axle values so that calculateRoutePass refuses to run until an axle button is
     * chosen.
     */
    private void showAxles() {
        selectedAxles = null;
        axles = 0;
        btnAxles2Plus.setVisibility(View.GONE);
        axlesRadioGroup.setVisibility(View.VISIBLE);
    }

    /**
     * The first call takes every field from the calendar, time of day included. Later calls
     * replace only the date, and the month gets +1 because Calendar counts months from 0 while the
     * date type counts from 1; for example, Calendar month 0 becomes month 1.
     */
    void setDate(Calendar calendar) {
        if (dateTime == null) {
            dateTime = LocalDateTime.fromCalendarFields(calendar);
        } else {
            dateTime = dateTime.year().setCopy(calendar.get(Calendar.YEAR))
                    .monthOfYear().setCopy(calendar.get(Calendar.MONTH) + 1)
                    .dayOfMonth().setCopy(calendar.get(Calendar.DAY_OF_MONTH));
            // A date moved into the past clears the shown time, so calculateRoutePass stops at the
            // empty time field until a new time is picked.
            if (isDateNotValid()) {
                startTime.setText("");
            }
        }
        startDate.setError(null);
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        startDate.setText(sdf.format(calendar.getTime()));
    }

    /**
     * Compares the planned start with the current moment. It needs dateTime to be set, which
     * calculateRoutePass ensures by first checking that the date and time fields are filled.
     */
    private boolean isDateNotValid() {
        return dateTime.toDate().before(Calendar.getInstance().getTime());
    }

    /**
     * Mirrors setDate: the first call takes the whole calendar, later calls replace hour, minute
     * and second and keep the chosen date.
     */
    void setTime(Calendar calendar) {
        if (dateTime == null) {
            dateTime = LocalDateTime.fromCalendarFields(calendar);
        } else {
            dateTime = dateTime.hourOfDay().setCopy(calendar.get(Calendar.HOUR_OF_DAY));
            dateTime = dateTime.minuteOfHour().setCopy(calendar.get(Calendar.MINUTE));
            dateTime = dateTime.secondOfMinute().setCopy(calendar.get(Calendar.SECOND));
        }
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
        startTime.setError(null);
        startTime.setText(sdf.format(calendar.getTime()).toUpperCase());
    }

    MutableLiveData<ConfirmRequest> getConfirmRoutePassRequestMutableLiveData() {
        return confirmRoutePassRequestMutableLiveData;
    }

    void setPaymentRegistrationNumber(TextView paymentRegistrationNumber) {
        this.paymentRegistrationNumber = paymentRegistrationNumber;
    }

    void setPaymentWaypoints(TextView paymentWaypoints) {
        this.paymentWaypoints = paymentWaypoints;
    }

    void setPaymentPrice(TextView paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    void setAgreedSwitch(CheckBox agreedSwitch) {
        this.agreedSwitch = agreedSwitch;
    }

    void setEmailView(EditText emailView) {
        this.emailView = emailView;
    }

    /**
     * The three recycler setters attach adapters created in the constructor; populatePreviewData
     * later fills them.
     */
    void setRecyclerViewCriteria(RecyclerView recyclerView) {
        recyclerView.setAdapter(tollCriteriaAdapter);
    }

    void setRecyclerViewWaypoints(RecyclerView recyclerView) {
        recyclerView.setAdapter(waypointsAdapter);
    }

    void setRecyclerViewTravelResult(RecyclerView recyclerView) {
        recyclerView.setAdapter(travelResultAdapter);
    }

    void setStartDate(TextView startDate) {
        this.startDate = startDate;
    }

    void setStartTime(TextView startTime) {
        this.startTime = startTime;
    }

    /**
     * An id that matches no case keeps the previous route type; calculateRoutePass refuses to run
     * while it is null.
     */
    void setRouteType(RadioGroup routeType) {
        routeType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_fastest:
                    selectedRouteType = RouteType.FASTEST;
                    break;
                case R.id.rb_shortest:
                    selectedRouteType = RouteType.SHORTEST;
                    break;
            }
        });
    }

    MutableLiveData<String> getBankUrl() {
        return bankUrl;
    }

    /**
     * Changing the category affects only the next search; suggestions already shown stay.
     */
    void setLocationType(RadioGroup locationType) {
        locationType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_border:
                    locationCategory = LocationCategory.BORDER_CROSSING;
                    break;
                case R.id.rb_city:
                    locationCategory = LocationCategory.SETTLEMENT;
                    break;
            }
        });
    }

    void setBtnAxles2Plus(Button btnAxles2Plus) {
        this.btnAxles2Plus = btnAxles2Plus;
    }

    /**
     * Shows a simple dialog with an OK button, titled with the info string and showing the given
     * message.
     */
    void showInfo(int infoRes) {
        DialogFactory.createSimpleOkDialog(context, R.string.info, infoRes).show();
    }

    MutableLiveData<CalculateRoutePassResponse> getRoutePassResponseMutableLiveData() {
        return routePassResponseMutableLiveData;
    }

    LiveData<List<CountriesResponse>> getCountriesResponseMutableLiveData() {
        return countriesResponseMutableLiveData;
    }

    /**
     * Each tap adds the chosen suggestion to the waypoint list until WAYPOINTS_LIMIT is reached.
     * Setting the same list again notifies observers, because changing it in place does not.
     */
    void setAutocompleteAddress(AutoCompleteTextView autocompleteAddress) {
        this.autocompleteAddress = autocompleteAddress;
        adapter = new AutoCompleteLocationAdapter(context, android.R.layout.simple_dropdown_item_1line);
        this.autocompleteAddress.setAdapter(adapter);
        this.autocompleteAddress.setOnItemClickListener((adapterView, view, i, l) -> {
            List<RoutePassLocation> locationList = selectedLocationsMutableLiveData.getValue();
            Objects.requireNonNull(locationList);
            // When the list is full, the typed text is cleared and the user is told the limit
            // instead of getting a seventh waypoint.
            if (locationList.size() >= WAYPOINTS_LIMIT) {
                autocompleteAddress.setText("");
                showInfo(R.string.info_waypoints);
            } else {
                Object locationObject = adapterView.getItemAtPosition(i);
                // Only location items are added; any other item leaves the list and the field
                // unchanged.
                if (locationObject instanceof RoutePassLocation) {
                    List<RoutePassLocation> mutableList = selectedLocationsMutableLiveData.getValue();
                    Objects.requireNonNull(mutableList);
                    mutableList.add((RoutePassLocation) locationObject);
                    selectedLocationsMutableLiveData.setValue(mutableList);

                    // CLEAR the field
                    autocompleteAddress.setText("");
                }
            }
        });
    }

    MutableLiveData<List<RoutePassLocation>> getSelectedLocationsMutableLiveData() {
        return selectedLocationsMutableLiveData;
    }

    MutableLiveData<String> getWarningMutableLiveData() {
        return warningMutableLiveData;
    }

    MutableLiveData<Boolean> isLoading() {
        return isLoading;
    }

    /**
     * Asks for at most 10 places of the current category in the device language. A response
     * without a body keeps the old suggestions.
     */
    void searchAddress(String address) {
        apiRoutePass.getLocations(Token.getInstance().getTokenFull(),
                Locale.getDefault().getLanguage(),
                locationCategory.name(),
                10,
                address)
                .enqueue(new Callback<List<RoutePassLocation>>() {
                    @Override
                    public void onResponse(Call<List<RoutePassLocation>> call, Response<List<RoutePassLocation>> response) {
                        if (response.body() != null) {
                            adapter.setData(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<RoutePassLocation>> call, Throwable t) {
                        Log.e(TAG, String.valueOf(t.getLocalizedMessage()));
                        t.printStackTrace();
                        // Clears the suggestions after a failed search so that results from an
                        // earlier search are not offered.
                        adapter.setData(new ArrayList<>());
                    }
                });
    }

    /**
     * Checks run in order and stop at the first problem: missing choices show one shared dialog,
     * an empty date or time marks that field and scrolls to it, fewer than two waypoints marks the
     * address field, and a start in the past shows a toast.
     */
    void calculateRoutePass() {
        if (selectedRouteType == null) {
            showInfo(R.string.all_fields_required);
            return;
        }
        if (selectedVehicleCategory == null) {
            showInfo(R.string.all_fields_required);
            return;
        }
        if (selectedVehicleClass == null) {
            showInfo(R.string.all_fields_required);
            return;
        }
        if (selectedAxles == null) {
            showInfo(R.string.all_fields_required);
            return;
        }
        if (selectedEmissionClass == null) {
            showInfo(R.string.all_fields_required);
            return;
        }
        // The weight flag has a default, so the group itself is checked to make sure the user
        // actually chose a weight.
        if (grossWeightRadioGroup.getCheckedRadioButtonId() == -1) {
            showInfo(R.string.all_fields_required);
            return;
        }
        if (startDate.getText().toString().isEmpty()) {
            startDate.setError(getString(R.string.required_field));
            scrollToView(startDate);
            return;
        }
        if (startTime.getText().toString().isEmpty()) {
            startTime.setError(getString(R.string.required_field));
            scrollToView(startTime);
            return;
        }

        List<RoutePassLocation> locations = selectedLocationsMutableLiveData.getValue();
        Objects.requireNonNull(locations);
        if (locations.size() < 2) {
            autocompleteAddress.setError(getString(R.string.select_min_waypoints));
            scrollToView(autocompleteAddress);
            return;
        }
        if (isDateNotValid()) {
            messageSystem.getToastMessage(context, getString(R.string.no_past_time)).show();
            scrollToView(startDate);
            return;
        }

        // The loading flag is cleared in each response path and on failure.
        isLoading.setValue(true);
        populateRoutePassRequest();
        apiRoutePass.calculateRoute(
                Token.getInstance().getTokenFull(), calculateRoutePassRequest)
                .enqueue(new Callback<CalculateRoutePassResponse>() {
                    @Override
                    public void onResponse(Call<CalculateRoutePassResponse> call, Response<CalculateRoutePassResponse> response) {
                        // A missing body, as with a non-success status, is reported as a server
                        // error.
                        if (response.body() != null) {
                            // Errors sent by the server are shown together in one dialog, one per
                            // line, and the previous result is kept.
                            if (response.body().getErrors() != null && !response.body().getErrors().isEmpty()) {
                                StringBuilder errorMessagesBuilder = new StringBuilder();
                                for (String errorMessage : response.body().getErrors()) {
                                    errorMessagesBuilder.append(errorMessage).append("\n");
                                }
                                DialogFactory.createGenericErrorDialog(context, errorMessagesBuilder.toString()).show();
                            } else {
                                // The response must be published before populatePreviewData,
                                // because the travel result preview reads it from this LiveData.
                                routePassResponseMutableLiveData.setValue(response.body());
                                populatePreviewData();

                                List<CountriesResponse> list = countriesResponseMutableLiveData.getValue();
                                Objects.requireNonNull(list);
                                // Countries are fetched only while the list is empty, so later
                                // calculations reuse the loaded list.
                                if (list.isEmpty()) {
                                    setCountries();
                                }
                            }
                        } else {
                            messageSystem.getToastMessage(context, context.getString(R.string.server_error)).show();
                        }
                        isLoading.setValue(false);
                    }

                    @Override
                    public void onFailure(Call<CalculateRoutePassResponse> call, Throwable t) {
                        isLoading.setValue(false);
                        // An IOException means the request did not reach the server, so the no
                        // internet message is shown; any other failure counts as a server error.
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
     * Tells the direct parent that this view wants focus, so a scrolling parent can bring it into
     * sight.
     */
    private void scrollToView(View view) {
        view.getParent().requestChildFocus(view, view);
    }

    /**
     * Runs after a successful calculation so that the criteria, the waypoints and the travel
     * result show what was sent and received.
     */
    private void populatePreviewData() {
        tollCriteriaAdapter.setData(getTollCriteriaPreviewList());
        waypointsAdapter.setData(getWaypointsPreviewList());
        travelResultAdapter.setData(getTravelResultPreviewList());
    }

    /**
     * Fills the reused request from the current choices. It needs every value that
     * calculateRoutePass checked, and dateTime to be set.
     */
    private void populateRoutePassRequest() {
        calculateRoutePassRequest.setVehicleClass(selectedVehicleClass.name());
        calculateRoutePassRequest.setEmissionClass(selectedEmissionClass.name());
        calculateRoutePassRequest.setLang(Locale.getDefault().getLanguage());
        calculateRoutePassRequest.setRoutingOptions(selectedRouteType.name());
        calculateRoutePassRequest.setAxles(axles);

        RoutePassInfo routePassInfo = new RoutePassInfo();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_SERVER_FORMAT, Locale.getDefault());
        routePassInfo.setStartDate(sdf.format(dateTime.toDate()));

        List<RoutePassLocation> locations = selectedLocationsMutableLiveData.getValue();
        Objects.requireNonNull(locations);

        // Every location between the first and the last one is an intermediate point
        if (locations.size() > 2) {
            List<LatLng> latLngList = new ArrayList<>();
            for (int i = 1; i < locations.size() -1; i++) {
                LatLng location = locations.get(i).getLocation();
                latLngList.add(location);
            }
            routePassInfo.setIntermediatePoints(latLngList);
        }

        routePassInfo.setStart(locations.get(0).getLocation());
        routePassInfo.setEnd(locations.get(locations.size()-1).getLocation());

        // The axle count is sent both on the request and on the route info.
        routePassInfo.setAxles(axles);
        calculateRoutePassRequest.setRoutePassInfo(routePassInfo);
    }

    /**
     * Builds the rows from the choices kept here and not from the server reply. The date and time
     * use the preview format in the device time zone.
     */
    private List<TitleContentItem> getTollCriteriaPreviewList() {
        List<TitleContentItem> preview = new ArrayList<>();

        SimpleDateFormat sdf = new SimpleDateFormat(DATE_AND_TIME_PREVIEW_FORMAT, Locale.getDefault());
        preview.add(new TitleContentItem(getString(R.string.route_type), selectedRouteType == RouteType.FASTEST ? getString(R.string.fastest) : getString(R.string.shortest)));
        preview.add(new TitleContentItem(getString(R.string.vehicle_category), selectedVehicleCategory == VehicleCategory.TRUCK ? getString(R.string.hgv) : getString(R.string.bus)));
        preview.add(new TitleContentItem(getString(R.string.gross_combined_weight), isLessThan12T ? getString(R.string._3_5t_gcwr_12t) : getString(R.string.gcwr_12t)));
        preview.add(new TitleContentItem(getString(R.string.number_of_axles), selectedAxles));
        preview.add(new TitleContentItem(getString(R.string.euro_emission_class), selectedEmissionClass.name()));
        preview.add(new TitleContentItem(getString(R.string.expected_travel_date_time), sdf.format(dateTime.toDate())));

        return preview;
    }

    /**
     * Needs the context from setContext; called too early, it throws.
     */
    private String getString(int strRes) {
        return context.getString(strRes);
    }

    /**
     * Passes the list held by the LiveData itself, so the preview shows the waypoints in pick
     * order.
     */
    private List<RoutePassLocation> getWaypointsPreviewList() {
        return selectedLocationsMutableLiveData.getValue();
    }

    /**
     * Returns no rows while there is no result. A missing price shows as 0; for example, a price
     * of 12.5 shows as 12.5 followed by a space and the bgn string.
     */
    private List<TitleContentItem> getTravelResultPreviewList() {
        CalculateRoutePassResponse response = getRoutePassResponseMutableLiveData().getValue();
        List<TitleContentItem> travelResult = new ArrayList<>();

        if (response != null) {
            travelResult.add(new TitleContentItem(
                            getString(R.string.price),
                            (response.getPrice() != null ? response.getPrice().toString() + SPACE : "0" + SPACE)
                                    + getString(R.string.bgn)
                    )
            );
            travelResult.add(new TitleContentItem(getString(R.string.estimated_travel_time), TimeUtil.parseTime(context, response.getDuration())));
            travelResult.add(new TitleContentItem(getString(R.string.highway_distance), response.getHighwaysLength()));
            travelResult.add(new TitleContentItem(getString(R.string.first_class_distance), response.getFirstClassRoadsLength()));
            travelResult.add(new TitleContentItem(getString(R.string.total_distance), response.getLength()));
            travelResult.add(new TitleContentItem(getString(R.string.distance_charged), response.getDistanceCharged()));
            travelResult.add(new TitleContentItem(getString(R.string.distance_not_charged), response.getDistanceNotCharged()));
        }
        return travelResult;
    }

    /**
     * Uses the intercepted client instance. A response without a body leaves the current list,
     * which makes calculateRoutePass fetch the countries again after its next success.
     */
    void setCountries() {
        RetrofitClientInstance.getRetrofitInterceptedInstance().create(APIVignette.class).getCountries()
                .enqueue(new Callback<List<CountriesResponse>>() {
                    @Override
                    public void onResponse(Call<List<CountriesResponse>> call, Response<List<CountriesResponse>> response) {
                        if (response.body() != null) {
                            countriesResponseMutableLiveData.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<CountriesResponse>> call, Throwable t) {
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
     * Keeps the first country whose name equals the given one exactly, or null when none match. On
     * an empty list the loop does not run and the previous country is kept. The name must not be
     * null.
     */
    void setCurrentCountry(String countryName) {
        List<CountriesResponse> list = getCountriesResponseMutableLiveData().getValue();
        Objects.requireNonNull(list);
        for (CountriesResponse response : list) {
            if (countryName.equals(response.getCountryName())) {
                currentCountry = response;
                break;
            } else {
                currentCountry = null;
            }
        }

        if (countrySpinner != null && countrySpinner.getSelectedView() != null) {
            // Grey text marks that no valid country is chosen; choosing a valid one clears a
            // country error set earlier by validateLpn.
            if (currentCountry == null) {
                ((TextView) countrySpinner.getSelectedView()).setTextColor(Color.GRAY);
            } else {
                ((TextView) countrySpinner.getSelectedView()).setError(null);
                ((TextView) countrySpinner.getSelectedView()).setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * The AllCaps filter turns typed letters into upper case, which the plate pattern requires.
     */
    void setLpn(EditText lpn) {
        this.lpn = lpn;
        this.lpn.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
    }

    /**
     * Needs a successful calculation first, because the route pass id comes from the stored
     * response; without one this throws. It also needs the country spinner to be set.
     */
    void validateLpn() {
        String regPlateTextReplaced = lpn.getText().toString();

        //replace Cyrillic symbol in plate as Latin
        String original = "АВЕКМНОРСТУХ";
        String toReplace = "ABEKMHOPCTYX";

        // Each character of the first string is replaced by the character at the same index in the
        // second, and the converted text is written back before validation reads the field.
        regPlateTextReplaced = StringUtils.replaceChars(regPlateTextReplaced, original, toReplace);
        lpn.setText(regPlateTextReplaced);

        ValidationResult result = contentValidation.vehicleRegPlateValidate(lpn);
        // A request is built only when the plate is valid and a country is chosen; otherwise
        // nothing is published and the earlier request, if any, stays.
        if (result == ValidationResult.VALID && currentCountry != null) {
            ConfirmRequest confirmRequest = new ConfirmRequest();
            KapschVehicle kapschVehicle = new KapschVehicle();
            kapschVehicle.setLpn(lpn.getText().toString());
            kapschVehicle.setCountryCode(currentCountry.getCountryCode());

            CalculateRoutePassResponse response = getRoutePassResponseMutableLiveData().getValue();
            Objects.requireNonNull(response);
            confirmRequest.setRoutePassID(response.getRoutePassID());
            confirmRequest.setKapschVehicle(kapschVehicle);

            confirmRoutePassRequestMutableLiveData.setValue(confirmRequest);

            paymentRegistrationNumber.setText(regPlateTextReplaced);

            // A missing price leaves only a space before the bgn string.
            paymentPrice.setText(String.format("%s %s", (getRoutePassResponseMutableLiveData().getValue().getPrice() != null ? getRoutePassResponseMutableLiveData().getValue().getPrice() : ""), getString(R.string.bgn)));

            List<RoutePassLocation> selectedLocations = selectedLocationsMutableLiveData.getValue();
            StringBuilder locationText = new StringBuilder();
            for (int i = 0; i < selectedLocations.size(); i++) {
                RoutePassLocation location = selectedLocations.get(i);
                locationText.append(i + 1).append(" ").append(location.getAddress()).append("\n");
            }
            paymentWaypoints.setText(locationText.toString());
        } else {
            // Before the countries have loaded the spinner has no selected view to mark.
            if (currentCountry == null && countrySpinner.getSelectedView() != null) {
                ((TextView) countrySpinner.getSelectedView()).setError(context.getString(R.string.country_required));
            }
        }
    }

    /**
     * Both the email and the agreement must pass. In either failing case the error is set on the
     * checkbox, which then takes focus.
     */
    void makePurchase() {
        ValidationResult result = contentValidation.validateEmail(emailView);
        if (agreedSwitch.isChecked() && result == ValidationResult.VALID) {
            confirmRoutePassRequest.setEmail(emailView.getText().toString());
            agreedSwitch.setError(null);
            sendForPurchase();
        } else {
            agreedSwitch.setError(context.getString(R.string.errorMandatoryFielg));
            agreedSwitch.requestFocus();
        }
    }

    /**
     * Sends the confirm request built by validateLpn as the only entry in the list, so validateLpn
     * must have published one first.
     */
    private void sendForPurchase() {
        isLoading.setValue(true);
        confirmRoutePassRequest.setConfirmRequests(Collections.singletonList(getConfirmRoutePassRequestMutableLiveData().getValue()));
        apiRoutePass.sendForPurchase(Token.getInstance().getTokenFull(), Locale.getDefault().getLanguage(), confirmRoutePassRequest)
                .enqueue(new Callback<ConfirmRoutePassResponse>() {
                    @Override
                    public void onResponse(Call<ConfirmRoutePassResponse> call, Response<ConfirmRoutePassResponse> response) {
                        isLoading.setValue(false);

                        // A success status with an empty body throws here. Otherwise the payment
                        // URL is published for the screen to open.
                        if (response.isSuccessful()) {
                            ConfirmRoutePassResponse confirmRoutePassResponse = response.body();
                            Objects.requireNonNull(confirmRoutePassResponse);
                            bankUrl.setValue(confirmRoutePassResponse.getPaymentURL());
                        } else {
                            messageSystem.getToastMessage(context, context.getString(R.string.server_error)).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ConfirmRoutePassResponse> call, Throwable t) {
                        isLoading.setValue(false);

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

    public void setCountrySpinner(Spinner countrySpinner) {
        this.countrySpinner = countrySpinner;
    }

    /**
     * Asks for announcements of the route pass product and shows one dialog for each, so several
     * announcements open several dialogs.
     */
    public void checkForAnnouncement() {
        apiAnnouncement.getAnnouncementsByProductType(ProductType.ROUTE_PASS).enqueue(new Callback<List<AnnouncementResponse>>() {
            @Override
            public void onResponse(Call<List<AnnouncementResponse>> call, Response<List<AnnouncementResponse>> response) {
                isLoading.setValue(false);

                if (response.isSuccessful()) {
                    List<AnnouncementResponse> announcements = response.body();
                    if (announcements != null) {
                        for (AnnouncementResponse item : announcements) {
                            showRouteMaintenanceWarning(item);
                        }
                    }
                } else {
                    messageSystem.getToastMessage(context, context.getString(R.string.server_error)).show();
                }
            }

            @Override
            public void onFailure(Call<List<AnnouncementResponse>> call, Throwable t) {
                isLoading.setValue(false);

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
     * Bulgarian is used for a Bulgarian device language and English for any other. The detail URL
     * joins a fixed base, that language and the path from the announcement. Tapping details
     * publishes the URL through warningMutableLiveData.
     */
    public void showRouteMaintenanceWarning(AnnouncementResponse response) {
        String language;
        if (Locale.getDefault().getLanguage().equals("bg")) {
            language = "bg";
        } else {
            language = "en";
        }
        Log.d("BGnot", "chooseMenuItem: " + "https://www.digitoll.bg/");
        String url = "https://www.digitoll.bg/" + language + response.getUrl();

        DialogFactory.createDialog(
                context,
                getString(R.string.attention),
                language.equals("bg") ? response.getMessageBg() : response.getMessageEn(),
                getString(R.string.details),
                (dialog1, which) -> warningMutableLiveData.setValue(url)).show();
    }
}
