/*
 * Hosts a multi-step purchase flow whose step logic lives in StoreViewModel. setModelData hands
 * the view model the step labels, step pages and input views, and the activity mostly passes
 * clicks on and reacts to LiveData. Observers open the bank page or the finish screen and close
 * this one, fill the country spinner, toggle the loading overlay, open announcement URLs in a web
 * viewer, and hide the next button on step 0. The date picker allows today through seven days
 * ahead and passes the chosen date to the view model. Back moves one step down through
 * chooseMenuItem and leaves the screen only from step 0.
 */
package com.ixtelor.digitoll.activities.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.activities.WebViewerActivity;
import com.ixtelor.digitoll.activities.calendar.CalendarDialog;
import com.ixtelor.digitoll.activities.store.bank.BankWebViewActivity;
import com.ixtelor.digitoll.adapters.CountryAdapter;
import com.ixtelor.digitoll.data.local.SharedPreferencesUtil;
import com.ixtelor.digitoll.data.model.response.CountriesResponse;
import com.ixtelor.digitoll.databinding.ActivityVatStoreBinding;
import com.ixtelor.digitoll.models.User;
import com.ixtelor.digitoll.services.api.ActionBarService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

public class StoreActivity extends AppCompatActivity {

    /**
     * Five step labels in order, so the index equals the view model's step number; onBackPressed
     * and setModelData look labels up by that index.
     */
    private final ArrayList<TextView> stepsTextViews = new ArrayList<>();
    private final ArrayList<View> includedViews = new ArrayList<>();
    private final ActionBarService actionBarService = new ActionBarService();
    private ActivityVatStoreBinding binding;
    StoreViewModel storeViewModel;
    private CalendarDialog calendarDialog;
    /**
     * Built when countries arrive; a spinner position is used directly as an index into this list.
     */
    private ArrayList<String> countryNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVatStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        actionBarService.setActionBar(getSupportActionBar(), getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.paymentInclude.agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());

        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        calendarDialog = new CalendarDialog();
        calendarDialog.getDate().observe(this, date -> {
            if (date != null) {
                // The text field shows the yyyy-MM-dd form, while the view model gets the Date
                // object itself.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                binding.vehicleCredentialsInclude.dateEditText.setText(simpleDateFormat.format(date));
                storeViewModel.setDate(date);
            }
        });
        binding.nexSteptBtn.setOnClickListener(v -> nextStep());
        storeViewModel.setCountries();

        User user = SharedPreferencesUtil.getInstance().getUser();
        // The stored username fills the payment email; without a stored user the field is left
        // empty.
        binding.paymentInclude.emailPayment.setText(user != null ? user.getUsername() : "");

        binding.vehicleCredentialsInclude.dateEditText.setOnClickListener(v -> showCalendar());
        binding.vehicleCredentialsInclude.countrySelectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                StoreActivity.this.onItemSelected(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Passes the context and views to the view model, starts the product load and the
        // announcement check, and restores the step label after a recreation.
        setModelData();

        listenForWarning();
        listenToCountries();
        listenIfPurchaseCompleted();
        listenForBankURL();
        listenForLoading();

        storeViewModel.getCurrentStep().observe(this, integer -> {
            Log.d("HelloStep", "onCreate: " + integer);
            // Step 0 hides the next button; any other step shows it, and the visibility check
            // skips setting it when it is already visible.
            if (integer == 0) {
                binding.nexSteptBtn.setVisibility(View.GONE);
            } else if (binding.nexSteptBtn.getVisibility() != View.VISIBLE) {
                binding.nexSteptBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public void nextStep() {
        storeViewModel.nextStep();
    }

    public void showCalendar() {
        // The same Calendar is set as the minimum and then moved seven days ahead to become the
        // maximum, so if today is day N the range is N to N+7.
        Calendar minDate = Calendar.getInstance();

        calendarDialog.setMinDate(minDate);
        minDate.add(Calendar.DATE, 7);
        calendarDialog.setMaxDate(minDate);
        calendarDialog.show(getSupportFragmentManager(), "calendar_popup");
    }

    void onItemSelected(int i) {
        // Position 0 is the "select country" placeholder, so choosing it passes that placeholder
        // text to the view model as the country.
        storeViewModel.setCurrentCountry(countryNames.get(i));
    }

    @Override
    public void onBackPressed() {
        // At step 0 the screen closes; otherwise the label of the previous step is chosen, so step
        // 3 goes back to the label at index 2.
        if (storeViewModel.getStep() - 1 == -1) {
            finish();
        } else {
            storeViewModel.chooseMenuItem(stepsTextViews.get(storeViewModel.getStep() - 1).getId());
        }
    }

    private void listenForLoading() {
        storeViewModel.isLoading().observe(this, aBoolean -> {
            if (aBoolean) {
                binding.progressBackground.setVisibility(View.VISIBLE);
                binding.progressBar.show();
            } else {
                binding.progressBackground.setVisibility(View.GONE);
                binding.progressBar.hide();
            }
        });
    }

    private void listenForBankURL() {
        storeViewModel.getBankURL().observe(this, bankURL -> {
            if (bankURL != null) {
                // The third argument is passed as true; this screen finishes so Back from the bank
                // page does not return to the form.
                startActivity(BankWebViewActivity.getIntent(StoreActivity.this, bankURL, true));
                finish();
            }
        });
    }

    private void listenToCountries() {
        storeViewModel.getCountriesResponseMutableLiveData().observe(this, countriesResponse -> {
            if (countriesResponse != null && countriesResponse.size() > 0) {
                countryNames = new ArrayList<>();
                for (CountriesResponse item : countriesResponse) {
                    countryNames.add(item.getCountryName());
                }
                // Alphabetical order first, then the placeholder goes to index 0 and the bulgaria
                // string moves to index 1. For example, [Austria, Bulgaria, Croatia] becomes
                // [Select, Bulgaria, Austria, Croatia].
                Collections.sort(countryNames);

                countryNames.add(0, getString(R.string.select_country));

                // The list must contain the bulgaria resource string, because indexOf returns -1
                // when it is absent and remove(-1) throws.
                String bulgaria = countryNames.remove(countryNames.indexOf(getResources().getString(R.string.bulgaria)));
                countryNames.add(1, bulgaria);

                CountryAdapter adapter = new CountryAdapter(getBaseContext(), countryNames);
                binding.vehicleCredentialsInclude.countrySelectSpinner.setAdapter(adapter);
                binding.vehicleCredentialsInclude.countrySelectSpinner.setSelection(0);
            }
        });

    }

    private void listenIfPurchaseCompleted() {
        storeViewModel.getIsPurchaseCompleted().observe(this, aBoolean -> {
            // Only a true value acts: it opens the finish screen and closes this one.
            if (aBoolean) {
                startActivity(new Intent(getBaseContext(), FinishOrderActivity.class));
                finish();
            }
        });
    }

    private void setModelData() {
        storeViewModel.setContext(StoreActivity.this);

        // Added in step order so that each label's index matches its step number.
        stepsTextViews.add(binding.steps.step1);
        stepsTextViews.add(binding.steps.step2);
        stepsTextViews.add(binding.steps.step3);
        stepsTextViews.add(binding.steps.step4);
        stepsTextViews.add(binding.steps.step5);

        includedViews.add(binding.vihicleTypeInclude.getRoot());
        includedViews.add(binding.emissionClassInclude.getRoot());
        includedViews.add(binding.vehicleCredentialsInclude.getRoot());
        includedViews.add(binding.paymentInclude.getRoot());
        storeViewModel.setNext(binding.nexSteptBtn);
        storeViewModel.setStepsTextViews(stepsTextViews);
        storeViewModel.setIncludeViews(includedViews);
        storeViewModel.setVehicleTypesView(binding.vihicleTypeInclude.vehicleTypesView);
        storeViewModel.setVehicleRegistrationPlate(binding.vehicleCredentialsInclude.vehicleRegistrationPlateInputText);
        storeViewModel.setEmail(binding.paymentInclude.emailPayment);
        storeViewModel.setStartDate(binding.vehicleCredentialsInclude.dateEditText);
        storeViewModel.setAgreedSwitch(binding.paymentInclude.agreeSwitch);


        storeViewModel.setPeriods(binding.emissionClassInclude.periods);
        storeViewModel.setemissionClassesView(binding.emissionClassInclude.emissionClasses.getRoot());

        storeViewModel.setEmissionRadioGroup(binding.emissionClassInclude.emissionClasses.emissionRadioGroup);

        storeViewModel.getProducts();

        storeViewModel.setVatPriceTextView(binding.paymentInclude.paymentPriceTextView);
        storeViewModel.setVatTypeTextView(binding.paymentInclude.vatTypeTextView);
        storeViewModel.setStartDatePurchaseTextView(binding.paymentInclude.startDatePurchaseTextView);
        storeViewModel.setRegistrationNumberTextView(binding.paymentInclude.paymentRegistrationNumberTextView);
        storeViewModel.setVignetteTypeTextView(binding.paymentInclude.vignetteTypeTextView);
        storeViewModel.setEmissionClassTextView(binding.paymentInclude.emissionClassTextView);
        storeViewModel.setCountrySpinner(binding.vehicleCredentialsInclude.countrySelectSpinner);
        // A view model that survived a recreation may already be past step 0, so the label for its
        // current step is chosen again to show the matching page.
        if (storeViewModel.getStep() != 0) {
            storeViewModel.chooseMenuItem(stepsTextViews.get(storeViewModel.getStep()).getId());
        }

        storeViewModel.checkForAnnouncement();

    }

    private void listenForWarning() {
        // Each emitted URL opens the web viewer, which receives it under the "url" key.
        storeViewModel.getWarningMutableLiveData().observe(this, url -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            Intent intent = new Intent(this, WebViewerActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

}
