/*
 * Runs a four-step vignette purchase wizard. The host passes in its views, the context and the
 * start date through setters, and this class fills the lists, checks the input and moves between
 * steps. Products are fetched once and reduced to one entry per vehicle type for step 0. Choosing
 * a type fills the period list and, for some types, an emission class choice for step 1. Step 2
 * checks the plate, start date and country and fills a summary, and step 3 checks the email and
 * agreement, then posts the sale. The int step and chooseMenuItem keep the visible layout in line
 * with the step, while current step, loading state, countries, bank URL and warning URL are
 * published as LiveData for the host to observe.
 */
package com.ixtelor.digitoll.activities.store;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.adapters.PeriodAdapter;
import com.ixtelor.digitoll.adapters.VehicleTypeAdapter;
import com.ixtelor.digitoll.data.model.base.Vehicle;
import com.ixtelor.digitoll.data.model.base.enums.ProductType;
import com.ixtelor.digitoll.data.model.request.SaleDTO;
import com.ixtelor.digitoll.data.model.request.SaleRowRequest;
import com.ixtelor.digitoll.data.model.response.AnnouncementResponse;
import com.ixtelor.digitoll.data.model.response.CountriesResponse;
import com.ixtelor.digitoll.data.model.response.ProductResponse;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.services.api.RetrofitClientInstance;
import com.ixtelor.digitoll.services.api.accouncementAPI.APIAnnouncement;
import com.ixtelor.digitoll.services.api.message.MessageSystem;
import com.ixtelor.digitoll.services.api.productsAPI.APIProduct;
import com.ixtelor.digitoll.services.api.storeAPI.APIStore;
import com.ixtelor.digitoll.services.api.validation.ContentValidation;
import com.ixtelor.digitoll.services.api.validation.PatternTypes;
import com.ixtelor.digitoll.services.api.validation.ValidationResult;
import com.ixtelor.digitoll.services.api.vignetteAPI.APIVignette;
import com.ixtelor.digitoll.ui.utils.DialogFactory;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreViewModel extends ViewModel {

    private EditText vehicleRegistrationPlate;
    private EditText email;
    private TextView startDate;
    private TextView startDatePurchaseTextView;
    private CheckBox agreedSwitch;
    private Button next;
    private ArrayList<TextView> stepsTextViews;
    private ArrayList<View> includeViews;
    /**
     * Observers are told of a step change only where setValue is called here; chooseMenuItem
     * changes step without touching this LiveData, so the two can differ for a while.
     */
    private MutableLiveData<Integer> currentStep = new MutableLiveData<>(0);
    /**
     * Index 0 to 3 of the step being shown, used by nextStep to pick which check to run and by
     * changeViewAndIcon to colour the earlier step icons.
     */
    private int step = 0;
    private Spinner countrySpinner;
    private CountriesResponse currentCountry;
    private ListView vehicleTypesView;
    private ListView periods;
    /**
     * Keyed by vehicle type, so when several products share a type only the last one read stays in
     * the map.
     */
    private Map<String, ProductResponse> typesOfVehicle;
    private ProductResponse currentVehicleType;
    /**
     * Index into the id-sorted vehicleTypes list, kept so a return to step 1 can rebuild the same
     * type's period list; setStoreItems also uses it to decide whether the emission choice is
     * shown.
     */
    private Integer currentPositionOfVehicle;
    private ArrayList<ProductResponse> vehicleTypes = new ArrayList<>();
    /**
     * Index 0 is the class matched by the first radio button and the initial list, index 1 the
     * class matched by the second radio button.
     */
    private ArrayList<String> emissions;
    /**
     * The same list object is handed to the period adapter and later cleared and refilled in
     * place, so its order must match the adapter rows for a tap to pick the right product.
     */
    private ArrayList<ProductResponse> prices;
    private PeriodAdapter periodAdapter;
    /**
     * Holds the checked radio button id, or null while no emission class is chosen; step 1 only
     * needs it when the emission view is visible.
     */
    private Integer currentEmission;
    /**
     * The product behind the tapped period row; null until a row is tapped and reset whenever the
     * type or the emission class changes.
     */
    private ProductResponse currentProductResponse;
    private View emissionClassesView;
    /**
     * Stays null until the first product response arrives, and getProducts fetches only while it
     * is null.
     */
    private ArrayList<ProductResponse> productsAll;

    /**
     * Must be set through setDate before step 2 can pass, because it is formatted there with no
     * null check.
     */
    private Date date;
    private ContentValidation contentValidation;
    private Context context;
    private APIStore apiStore;
    private APIVignette apiVignette;
    private APIProduct apiProduct;
    private APIAnnouncement apiAnnouncement;

    private TextView vatTypeTextView;
    private TextView vatPriceTextView;
    private TextView registrationNumberTextView;
    private TextView vignetteTypeTextView;
    private TextView emissionClassTextView;
    private RadioGroup emissionRadioGroup;
    /**
     * One request object filled in two stages, date, product and vehicle at step 2 and the email
     * at step 3, so going through step 2 again overwrites the earlier values.
     */
    private SaleRowRequest saleRowRequest = new SaleRowRequest();

    private MessageSystem messageSystem = new MessageSystem();
    private MutableLiveData<List<CountriesResponse>> countriesResponseMutableLiveData = new MutableLiveData<>(null);
    /**
     * Receives the plain string body of a successful purchase response.
     */
    private MutableLiveData<String> bankUrl = new MutableLiveData<>(null);
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> isPurchaseCompleted = new MutableLiveData<>(false);


    /**
     * Everything the class works with arrives later through its setters, so nothing is ready right
     * after construction.
     */
    public StoreViewModel() {
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public LiveData<List<CountriesResponse>> getCountriesResponseMutableLiveData() {
        return this.countriesResponseMutableLiveData;
    }

    /**
     * Gets the announcement details URL when the user taps the details button in the dialog from
     * showRouteMaintenanceWarning.
     */
    MutableLiveData<String> getWarningMutableLiveData() {
        return warningMutableLiveData;
    }

    private MutableLiveData<String> warningMutableLiveData = new MutableLiveData<>();

    public void setVatPriceTextView(TextView vatPriceTextView) {
        this.vatPriceTextView = vatPriceTextView;
    }

    public void setVatTypeTextView(TextView vatTypeTextView) {
        this.vatTypeTextView = vatTypeTextView;
    }

    public void setStartDatePurchaseTextView(TextView startDatePurchaseTextView) {
        this.startDatePurchaseTextView = startDatePurchaseTextView;
    }

    public void setRegistrationNumberTextView(TextView registrationNumberTextView){
        this.registrationNumberTextView=registrationNumberTextView;
    }

    public void setVignetteTypeTextView(TextView vignetteTypeTextView){
        this.vignetteTypeTextView=vignetteTypeTextView;
    }

    public void setEmissionClassTextView(TextView emissionClassTextView){
        this.emissionClassTextView=emissionClassTextView;
    }

    void setEmissionRadioGroup(RadioGroup emissionRadioGroup) {
        this.emissionRadioGroup = emissionRadioGroup;
    }

    public LiveData<Integer> getCurrentStep() {
        return currentStep;
    }

    public LiveData<Boolean> getIsPurchaseCompleted() {
        return isPurchaseCompleted;
    }

    public int getStep() {
        return step;
    }


    /**
     * Needs the countries LiveData to already hold a list, since the loop reads its value
     * directly. Each entry that does not match resets currentCountry to null, and a match sets it
     * and stops the loop. With entries A and B and name B, A sets null, then B is stored. With an
     * empty list the previous country stays.
     */
    public void setCurrentCountry(String countryName) {
        for (CountriesResponse cr : getCountriesResponseMutableLiveData().getValue()) {
            if (countryName.equals(cr.getCountryName())) {
                currentCountry = cr;
                break;
            }
            currentCountry = null;
        }
        // The selected spinner row is cast to TextView; grey text marks that no known country is
        // chosen, black text and a cleared error mark a match.
        if (currentCountry == null) {
            ((TextView) countrySpinner.getSelectedView()).setTextColor(Color.GRAY);
        } else {
            ((TextView) countrySpinner.getSelectedView()).setError(null); //clear old errors
            ((TextView) countrySpinner.getSelectedView()).setTextColor(Color.BLACK);
        }
    }

    public LiveData<String> getBankURL() {
        return bankUrl;
    }

    public void setCountrySpinner(Spinner spinner) {
        this.countrySpinner = spinner;
    }

    /**
     * Must run before nextStep reaches step 2 or 3, because contentValidation is built here from
     * the context and the patterns below.
     */
    void setContext(Context context) {
        this.context = context;
        contentValidation = new ContentValidation(context, new HashMap<PatternTypes, Pattern>() {{
            // A plate must be two uppercase Latin letters, four digits and two uppercase Latin
            // letters with nothing else around them.
            put(PatternTypes.VEHICLE_PLATE, Pattern.compile("^[A-Z]{2}[0-9]{4}[A-Z]{2}$"));
            put(PatternTypes.EMAIL, Pattern.compile("^[A-Za-z0-9+_.-]+@(.+)$"));
            // Names may hold Latin and Cyrillic letters, joined by single separators from the
            // bracketed set.
            put(PatternTypes.NAME, Pattern.compile("^[a-zA-Zа-яА-Я]+(([',. -][a-zA-Zа-яА-Я ])?[a-zA-Zа-яА-Я]*)*$"));
            put(PatternTypes.PASSWORD, Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).+$"));
            put(PatternTypes.EIK, Pattern.compile("^[0-9]*$"));
        }});
    }

    void setVehicleRegistrationPlate(EditText vehicleRegistrationPlate) {
        this.vehicleRegistrationPlate = vehicleRegistrationPlate;
        // Uppercases what is typed so it can match the uppercase-only plate pattern; setFilters
        // replaces any filters the field had before.
        InputFilter filter = new InputFilter.AllCaps();
        vehicleRegistrationPlate.setFilters(new InputFilter[]{filter});
    }

    void setemissionClassesView(View view) {
        this.emissionClassesView = view;
    }

    void setEmail(EditText email) {
        this.email = email;
    }

    void setStartDate(TextView startDate) {
        this.startDate = startDate;
    }

    void setAgreedSwitch(CheckBox agreedSwitch) {
        this.agreedSwitch = agreedSwitch;
    }

    void setNext(Button next) {
        this.next = next;
    }

    void setStepsTextViews(ArrayList<TextView> stepsTextViews) {
        this.stepsTextViews = stepsTextViews;
    }

    void setIncludeViews(ArrayList<View> includeViews) {
        this.includeViews = includeViews;
    }

    void setVehicleTypesView(ListView vehicleTypesView) {
        this.vehicleTypesView = vehicleTypesView;
    }

    void setPeriods(ListView periods) {
        this.periods = periods;
    }

    /**
     * Fetches products only on the first call. Later calls reuse productsAll and go straight to
     * setFirstStep, which picks the step to show from the choices already made.
     */
    void getProducts() {

        System.out.println(productsAll);
        if (productsAll == null) {
            // Turned off again in both callbacks, so the loading flag cannot stay on after a reply
            // or a failure.
            isLoading.setValue(true);
            this.apiProduct = RetrofitClientInstance.getRetrofitInterceptedInstance().create(APIProduct.class);
            apiProduct.getAllProducts().enqueue(new Callback<List<ProductResponse>>() {
                @Override
                public void onResponse(Call<List<ProductResponse>> call, Response<List<ProductResponse>> response) {
                    System.out.println(response);
                    isLoading.setValue(false);
                    if (response.body() != null) {
                        // Even an empty body is stored here, so a later getProducts call skips the
                        // fetch and runs setFirstStep with the current vehicleTypes.
                        productsAll = new ArrayList<>(response.body());
                        if (productsAll.size() == 0) {
                            messageSystem.getToastMessage(context, context.getResources().getString(R.string.errorNoInternet)).show();
                        } else {
                            // Reduces the products to one per vehicle type. For products 5 and 3
                            // of type car and 7 of type truck, read in that order, the map keeps
                            // car to 3 and truck to 7, and sorting gives [3, 7].
                            typesOfVehicle = new HashMap<>();
                            for (ProductResponse pr : response.body()) {
                                typesOfVehicle.put(pr.getVehicleType(), pr);
                            }
                            vehicleTypes = new ArrayList<>();
                            for (ProductResponse pr : typesOfVehicle.values()) {
                                vehicleTypes.add(pr);
                            }
                            // The id order sets the row positions, and setStoreItems shows the
                            // emission choice only from position 2 onward, so this order decides
                            // which types get that choice.
                            sortById(vehicleTypes);
                            setFirstStep();
                        }
                    } else {
                        messageSystem.getToastMessage(context, context.getResources().getString(R.string.errorNoInternet)).show();
                    }
                }

                @Override
                public void onFailure(Call<List<ProductResponse>> call, Throwable t) {
                    isLoading.setValue(false);
                    if (t instanceof IOException) {
                        t.printStackTrace();
                        messageSystem.getToastMessage(context, context.getResources().getString(R.string.errorNoInternet)).show();
                    } else {
                        messageSystem.getToastMessage(context, context.getString(R.string.server_error)).show();
                        t.printStackTrace();
                    }
                    // After a failed fetch the wizard falls back to the first step's layout.
                    chooseMenuItem(R.id.step1);
                }
            });
        } else {
            setFirstStep();
        }
    }

    /**
     * With no type chosen, it binds the type list and its tap handler. With a type chosen and step
     * 1, it rebuilds that type's periods, which drops the earlier period and emission choices. In
     * every other case it shows the step index 2 layout.
     */
    void setFirstStep() {
        if (currentVehicleType == null) {
            VehicleTypeAdapter vehicleTypeAdapter = new VehicleTypeAdapter(context, vehicleTypes);
            vehicleTypesView.setAdapter(vehicleTypeAdapter);
            // A tap stores the type and its position, then setStoreItems fills the periods and
            // moves the wizard to step 1.
            vehicleTypesView.setOnItemClickListener((parent, view, position, id) -> {
                currentVehicleType = vehicleTypes.get(position);
                currentPositionOfVehicle = position;
                setStoreItems(position);
            });
        } else if (step == 1) {
            // currentPositionOfVehicle is set together with currentVehicleType by the tap handler,
            // so it is non-null here.
            setStoreItems(currentPositionOfVehicle);
            chooseMenuItem(R.id.step2);
            currentStep.setValue(1);
        } else {

            chooseMenuItem(R.id.step3);
        }
    }

    /**
     * Rebuilds prices and the adapter on every type choice, so an earlier period selection in the
     * list and its product are dropped, and so is an earlier emission class.
     */
    private void setStoreItems(int position) {

        // The earlier type's listener goes first, so clearing the check rebuilds no list.
        emissionRadioGroup.setOnCheckedChangeListener(null);
        emissionRadioGroup.clearCheck();
        prices = new ArrayList<>();
        currentProductResponse = null;
        currentEmission = null;
        // The list is built on the first type choice and rebuilt only when the chosen type carries
        // an emission class; its two entries are fixed.
        if (emissions == null || currentVehicleType.getEmissionClass() != null) {
            emissions = new ArrayList<>();
            emissions.add("eur0");
            emissions.add("eur3");
        }

        for (ProductResponse pr : productsAll) {
            if (currentVehicleType.getVehicleType().equals(pr.getVehicleType())) {
                // Before any radio button is checked, a type offers its products with no emission
                // class plus those matching the first entry of emissions. emissions is built on the
                // first choice and rebuilt when the chosen type has an emission class.
                if (pr.getEmissionClass() != null && pr.getEmissionClass().equals(emissions.get(0))) {
                    prices.add(pr);
                } else if (pr.getEmissionClass() == null) {
                    prices.add(pr);
                }
            }
        }

        // Cheapest period first; a row tap later reads prices by the same index, so the list must
        // not be reordered after the adapter is built.
        sortByPrice(prices);
        // A new adapter per type choice, so a highlighted row from an earlier type does not carry
        // over.
        periodAdapter = new PeriodAdapter(context, prices);

        periods.setAdapter(periodAdapter);
        // The tapped row index is used both to highlight the row in the adapter and to pick the
        // product from prices.
        periods.setOnItemClickListener((parent, view, position1, id) -> {
            periodAdapter.setCurrentPosition(position1);
            currentProductResponse = prices.get(position1);
        });

        // position counts from 0 in the id-sorted type list, so the third type and later ones get
        // the radio choice.
        if (position > 1) { //these vehicle types offer an emission class choice
            emissionClassesView.setVisibility(View.VISIBLE);
            emissionRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each branch replaces the list with the products of the chosen class for the
                    // current type and drops the period chosen before; other check ids leave the
                    // list as it is.
                    switch (checkedId) {
                        case R.id.euro012Radio:
                            currentEmission = checkedId;
                            currentProductResponse = null;
                            prices.clear();
                            periodAdapter.clear();

                            // This scans productsAll rather than the first list, so products
                            // without an emission class drop out once a class is chosen. A type
                            // offering a null-class product and an eur0 product shows both at
                            // first, and after the first radio is checked only the eur0 one
                            // remains.
                            for (ProductResponse pr : productsAll) {
                                if (pr.getEmissionClass() != null) { // take the right prices
                                    if (pr.getEmissionClass().equals(emissions.get(0))) {
                                        if (pr.getEmissionClass().equals(emissions.get(0))) {
                                            if (currentVehicleType.getVehicleType().equals(pr.getVehicleType())) {
                                                prices.add(pr);
                                            }
                                        }
                                    }
                                }
                            }
                            periodAdapter.setItems(prices);
                            break;
                        // Same refill as above but matched against the second emission entry.
                        case R.id.euro345Radio:
                            currentEmission = checkedId;
                            currentProductResponse = null;
                            prices.clear();
                            periodAdapter.clear();
                            for (ProductResponse pr : productsAll) {
                                if (pr.getEmissionClass() != null) { // take the right prices
                                    if (pr.getEmissionClass().equals(emissions.get(1))) {
                                        if (currentVehicleType.getVehicleType().equals(pr.getVehicleType())) {
                                            prices.add(pr);
                                        }
                                    }
                                }
                            }
                            periodAdapter.setItems(prices);
                            break;
                    }
                }
            });
        } else {
            // With the emission view gone, nextStep does not ask for an emission class.
            emissionClassesView.setVisibility(View.GONE);
        }
        chooseMenuItem(R.id.step2);
        currentStep.setValue(1);
    }

    void nextStep() {
        // Redraws the current step's layout and icons before any move, so a failed check leaves
        // the same step on screen.
        changeViewAndIcon(step);
        switch (this.step) {
            // Step 0 moves on without checking anything, since a type tap already moves to step 1
            // through setStoreItems.
            case 0: //first Step
                this.step = 1;
                chooseMenuItem(R.id.step2);
                currentStep.setValue(1);
                break;
            case 1://second Step
                // Checking a radio button clears currentProductResponse, so the user must pick the
                // period after the emission class, or this toast appears.
                if (currentProductResponse == null) {
                    messageSystem.getToastMessage(context, context.getResources().getString(R.string.errorChoosePrice)).show();
                } else if (emissionClassesView.getVisibility() == View.VISIBLE && currentEmission == null) {
                    messageSystem.getToastMessage(context, context.getResources().getString(R.string.errorChoosePrice)).show();
                } else if (emissionClassesView.getVisibility() == View.GONE || (emissionClassesView.getVisibility() == View.VISIBLE && currentEmission != null)) {
                    this.step = 2;
                    chooseMenuItem(R.id.step3);
                    currentStep.setValue(2);
                } else {
                    messageSystem.getToastMessage(context, context.getResources().getString(R.string.errorChoosePrice)).show();
                }
                break;
            case 2: //third Step
                // русннските символи А В Е К М Н О Р С Т У Х се заменят с латинските
                String cyrillicLetters = "АВЕКМНОРСТУХ";
                String latinLetters = "ABEKMHOPCTYX";
                // Each character of the first set is swapped for the character at the same index
                // of the second set, so look-alike Cyrillic letters typed into the plate can match
                // the Latin-only pattern.
                String result = StringUtils.replaceChars(vehicleRegistrationPlate.getText().toString(), cyrillicLetters, latinLetters);
                // The converted text is written back so the field, the validation and the vehicle
                // sent all use the same plate.
                vehicleRegistrationPlate.setText(result);
                // Both checks run before the condition below, so a bad date and a bad plate can
                // show their errors at the same time.
                ValidationResult vehicleResult = contentValidation.vehicleRegPlateValidate(vehicleRegistrationPlate);
                ValidationResult dateResult = contentValidation.dateValidate(startDate);
                if (dateResult == ValidationResult.VALID && vehicleResult == ValidationResult.VALID && currentCountry != null) {
                    this.step = 3;
                    currentStep.setValue(3);
                    // The activation date goes to the request in this pattern, using the device's
                    // default locale.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                    saleRowRequest.setActivationDate(dateFormat.format(this.date));
                    saleRowRequest.setKapschProductId(currentProductResponse.getId());
                    Vehicle vehicle = new Vehicle();
                    vehicle.setCountryCode(currentCountry.getCountryCode());
                    // The plate is read again from the field, which now holds the converted text.
                    vehicle.setLpn(this.vehicleRegistrationPlate.getText().toString());
                    saleRowRequest.setVehicle(vehicle);
                    // Moves to the summary layout, then fills the summary from the chosen product
                    // and the entered plate.
                    chooseMenuItem(R.id.step4);
                    DateFormat dateFormat2 = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
                    startDatePurchaseTextView.setText(dateFormat2.format(this.date));
                    Log.d("Ok", "nextStep: " + currentProductResponse.toString());

                    vatTypeTextView.setText(currentProductResponse.getVehicleTypeText());
                    vatPriceTextView.setText(currentProductResponse.getPrice().fullAmount());
                    registrationNumberTextView.setText(vehicleRegistrationPlate.getText().toString());
                    vignetteTypeTextView.setText(currentProductResponse.getValidityTypeText());
                    emissionClassTextView.setText(currentProductResponse.getEmissionClassText());

                } else {
                    // Only the country gets an error here; the date and the plate are handled by
                    // contentValidation.
                    // Before the countries have loaded the spinner has no selected view to mark.
                    if (currentCountry == null && countrySpinner.getSelectedView() != null) {
                        ((TextView) countrySpinner.getSelectedView()).setError(this.context.getString(R.string.country_required));
                    }
                }
                break;
            case 3: //fourth Step
                // The email is stored and the purchase sent only when the agreement box is checked
                // and the email is valid.
                ValidationResult emailResult = contentValidation.validateEmail(email);
                if ((agreedSwitch.isChecked()) && (emailResult == ValidationResult.VALID)) {
                    this.saleRowRequest.setEmail(email.getText().toString());
                    agreedSwitch.setError(null);
                    this.sendForPurchase();
                } else {
                    // Any failure here, including a bad email with the box checked, puts the
                    // mandatory-field error on the checkbox.
                    agreedSwitch.setError(this.context.getString(R.string.errorMandatoryFielg));
                    agreedSwitch.requestFocus();
                }
                break;
        }
    }

    /**
     * Maps a step menu id to the step index and redraws the layouts and icons; unknown ids change
     * nothing. It does not update the currentStep LiveData.
     */
    void chooseMenuItem(int step) {


        switch (step) {
            case R.id.step1:
                this.step = 0;
                changeViewAndIcon(0);
                break;
            case R.id.step2:
                this.step = 1;
                changeViewAndIcon(1);
                break;
            case R.id.step3:
                this.step = 2;
                changeViewAndIcon(2);
                break;
            case R.id.step4:
                this.step = 3;
                changeViewAndIcon(3);
                break;
        }
    }

    /**
     * Fetches the countries on every call with no loading flag; a null body leaves the earlier
     * list in place, and the host learns of the list through the LiveData.
     */
    void setCountries() {
        this.apiVignette = RetrofitClientInstance.getRetrofitInterceptedInstance().create(APIVignette.class);
        apiVignette.getCountries().enqueue(new Callback<List<CountriesResponse>>() {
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
     * Shows only the include layout whose index equals view and marks that step's icon as current.
     */
    private void changeViewAndIcon(int view) {
        stepsTextViews.get(view).setBackgroundResource(R.drawable.ic_current); //mark the current step icon
        for (View el : includeViews) {
            if (includeViews.indexOf(el) == view) {
                el.setVisibility(View.VISIBLE); //set current layout shown
            } else {
                el.setVisibility(View.GONE); //everything else is gone
            }
        }
        // Earlier icons are coloured from the step field, which both callers have already set to
        // match view. For view 2 and step 2, icons 0 and 1 turn yellow and icon 3 becomes
        // not-selected.
        if (view > 0) {
            for (int i = step - 1; i >= 0; i--) { // from current do 0 change icons to yellow dot
                stepsTextViews.get(i).setBackgroundResource(R.drawable.ic_dot_yellow);
            }
        }
        // Every step but the last resets the icons of the steps after it.
        if (view < stepsTextViews.size() - 1) {
            for (int i = view + 1; i <= stepsTextViews.size() - 1; i++) { // following steps get the not-selected icon
                stepsTextViews.get(i).setBackgroundResource(R.drawable.ic_not_selected);
            }
        }
    }

    /**
     * Ascending by amount; equal amounts by equals give 0, otherwise the double values decide the
     * order.
     */
    private void sortByPrice(ArrayList<ProductResponse> list) {
        Collections.sort(list, (o1, o2) -> {
            if (o1.getPrice().getAmount().equals(o2.getPrice().getAmount())) {
                return 0;
            }
            return o1.getPrice().getAmount().doubleValue() < o2.getPrice().getAmount().doubleValue() ? -1 : 1;
        });
    }

    private void sortByType(ArrayList<ProductResponse> list) {
        Collections.sort(list, (o1, o2) -> o1.getVehicleType().compareTo(o2.getVehicleType()));
    }

    /**
     * Ascending by the int value of the id; ids equal by equals give 0.
     */
    private void sortById(ArrayList<ProductResponse> list) {
        Collections.sort(list, (o1, o2) -> {
            if (o1.getId().equals(o2.getId())) {
                return 0;
            }
            return o1.getId().intValue() < o2.getId().intValue() ? -1 : 1;
        });
    }

    /**
     * Wraps the single request row in a sale, then sends it with the full token from the Token
     * singleton.
     */
    private void sendForPurchase() {

        SaleDTO saleDTO = new SaleDTO();
        saleDTO.setSaleRows(Collections.singletonList(saleRowRequest));

        isLoading.setValue(true);
        // Uses the instance that reads the body as a plain string, since the success body is taken
        // as the bank URL.
        apiStore = RetrofitClientInstance.getRetrofitInstancePlainStringResponce().create(APIStore.class);
        apiStore.sendForPurchase(Token.getInstance().getTokenFull(), saleDTO).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                isLoading.setValue(false);

                if (response.isSuccessful()) {
                    // The host observes bankUrl to act on the returned address.
                    bankUrl.setValue(response.body());
                } else {
                    messageSystem.getToastMessage(context, context.getResources().getString(R.string.server_error)).show();

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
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

    MutableLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * Only a Bulgarian device language gives bg; every other language gives en, which picks both
     * the URL language segment and which message text is shown.
     */
    public void showRouteMaintenanceWarning(AnnouncementResponse anr) {
        String locale;
        if (Locale.getDefault().getLanguage().equals("bg")) {
            locale = "bg";
        } else {
            locale = "en";
        }
        Log.d("BGnot", "chooseMenuItem: " + "https://www.tollportal.example/");
        // The announcement's URL part is appended after the language segment without adding a
        // separator.
        String url = "https://www.tollportal.example/" + locale + anr.getUrl();
        DialogFactory.createDialog(context,
                context.getString(R.string.attention),
                locale.equals("bg") ? anr.getMessageBg() : anr.getMessageEn(),
                context.getString(R.string.details),
                (dialog, which) -> {
                    // Tapping details posts the built URL for the host to open.
                    warningMutableLiveData.setValue(url);
                }).show();

    }

    /**
     * Asks for announcements of the e-vignette product type with the plain Retrofit instance, not
     * the intercepted one used elsewhere.
     */
    public void checkForAnnouncement() {
        apiAnnouncement = RetrofitClientInstance.getRetrofitInstance()
                .create(APIAnnouncement.class);
        Call<List<AnnouncementResponse>> request = apiAnnouncement.getAnnouncementsByProductType(ProductType.E_VIGNETTE);
        request.enqueue(new Callback<List<AnnouncementResponse>>() {
            @Override
            public void onResponse(Call<List<AnnouncementResponse>> call, Response<List<AnnouncementResponse>> response) {
                // The loading flag is turned off when the call ends, whether it succeeds or fails.
                isLoading.setValue(false);
                if (response.isSuccessful()) {
                    List<AnnouncementResponse> announcementResponses = response.body();
                    if (announcementResponses != null) {
                        // Each announcement opens its own dialog, so several announcements show
                        // several dialogs in turn.
                        for (AnnouncementResponse anr : announcementResponses) {
                            showRouteMaintenanceWarning(anr);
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
}
