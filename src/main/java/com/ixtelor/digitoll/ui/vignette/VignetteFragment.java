/*
 * Lets the user enter a licence plate, pick a country and check vignette validity. Countries load
 * through VignetteViewModel and fill the spinner, with a placeholder first and Bulgaria second.
 * checkValidity normalizes the plate and requests validation only when the plate matches the
 * pattern and a real country is chosen. The result arrives as LiveData, and the fragment then
 * shows either the vignette list or the not-active view. setContext must run before getCountries,
 * because the ViewModel's error callbacks build toasts from that context.
 */
package com.ixtelor.digitoll.ui.vignette;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.adapters.CountryAdapter;
import com.ixtelor.digitoll.adapters.VignettesValidationAdapter;
import com.ixtelor.digitoll.data.model.response.CountriesResponse;
import com.ixtelor.digitoll.databinding.FragmentVignetteBinding;
import com.ixtelor.digitoll.services.api.softKeyBoardService.SoftKeyboardService;
import com.ixtelor.digitoll.services.api.validation.ContentValidation;
import com.ixtelor.digitoll.services.api.validation.PatternTypes;
import com.ixtelor.digitoll.services.api.validation.ValidationResult;
import com.ixtelor.digitoll.ui.utils.DialogFactory;
import com.ixtelor.digitoll.ui.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class VignetteFragment extends Fragment {

    CheckBox checkBoxSocial;
    Spinner countrySpinner;
    private ArrayList<String> countryNames;
    TextView titleLpn, vehicleLicensePlateTextView;
    @NonNull
    private final Map<Boolean, View> validityView = new HashMap<>();
    private VignettesValidationAdapter adapter;
    RecyclerView vignettesList;
    View notActiveView;
    private VignetteViewModel vignetteViewModel;
    private ContentValidation contentValidation;
    /**
     * Display name of the chosen country, or null while the placeholder is selected; the ViewModel
     * maps it to a country code.
     */
    private String currentCountry;
    ProgressBar progressBar;
    EditText vehiclePlate;
    private final SoftKeyboardService softKeyboardService = new SoftKeyboardService();

    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentVignetteBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vignette, container, false);

        vignetteViewModel = new ViewModelProvider(this).get(VignetteViewModel.class);
        binding.setVignetteViewModel(vignetteViewModel);
        // Lets the layout's bound expressions follow LiveData changes for as long as this fragment
        // is alive.
        binding.setLifecycleOwner(this);

        View root = binding.getRoot();

        vignettesList = binding.mySubItemsVignette;
        notActiveView = binding.notActiveVignette.getRoot();
        countrySpinner = binding.countrySpinner;
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                VignetteFragment.this.onItemSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //Nothing to do here
            }
        });

        titleLpn = binding.titleLpn;
        vehicleLicensePlateTextView = binding.vehicleLicensePlateTextView;
        progressBar = binding.progressBar;
        checkBoxSocial = binding.checkboxSocial;

        binding.myCheckVignette.setOnClickListener(view -> checkValidity());
        validityView.put(true, vignettesList);
        validityView.put(false, notActiveView);
        contentValidation = setValidation();
        // Set before getCountries is started below, so failure toasts have a context.
        vignetteViewModel.setContext(getContext());
        adapter = new VignettesValidationAdapter(getContext());
        vignettesList.setAdapter(adapter);
        vehiclePlate = binding.myVehicleCheckRegPlateEditText;
        // Letters are uppercased as typed, so lowercase input can still match the uppercase-only
        // plate pattern.
        vehiclePlate.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        listenToVignetteValidity();
        // The request is sent before observing, but LiveData hands the latest value to a new
        // observer, so no reply is lost.
        vignetteViewModel.getCountries();
        listenToCountries();
        return root;
    }

    void checkValidity() {
        if (!NetworkUtil.isNetworkConnected(requireContext())) {
            DialogFactory.createGenericErrorDialog(getContext(), getString(R.string.no_internet)).show();
        } else {
            String plateFromInput = vehiclePlate.getText().toString();
            // Each Cyrillic letter that looks like a Latin one is replaced with that Latin letter
            // at the same position, so a plate typed as Cyrillic "СА1234ВН" becomes Latin
            // "CA1234BH".
            String lnpWithProperCharacters = StringUtils.replaceChars(plateFromInput, "АВЕКМНОРСТУХ",
                    "ABEKMHOPCTYX");
            // The converted text is written back because the validator reads the EditText itself,
            // not the local string.
            vehiclePlate.setText(lnpWithProperCharacters);
            // Validation is requested only when both the plate format and the country are valid. A
            // missing country marks the spinner instead.
            if (contentValidation.vehicleRegPlateValidate(vehiclePlate) == ValidationResult.VALID &&
                    currentCountry != null) {
                softKeyboardService.close(requireActivity());
                vignetteViewModel.getValidationOfVignette(
                        vehiclePlate.getText().toString(),
                        currentCountry,
                        checkBoxSocial.isChecked()
                );
                // Hidden again by the validity observer once a result list is published.
                progressBar.setVisibility(View.VISIBLE);
            } else if (currentCountry == null && countrySpinner.getSelectedView() != null) {
                // Before the countries have loaded the spinner has no selected view to mark.
                ((TextView) countrySpinner.getSelectedView()).setError(getString(R.string.country_required));
            }
        }
    }

    void onItemSelected(int position) {
        // Position 0 is the placeholder inserted by listenToCountries. Choosing it clears the
        // country so checkValidity will refuse.
        if (position == 0) {
            ((TextView) countrySpinner.getSelectedView()).setTextColor(Color.GRAY);
            currentCountry = null;
        } else {
            // Spinner positions index straight into countryNames because the adapter was built
            // from this same list.
            currentCountry = countryNames.get(position);
            ((TextView) countrySpinner.getSelectedView()).setError(null);
            ((TextView) countrySpinner.getSelectedView()).setTextColor(Color.BLACK);
        }
    }

    private void listenToVignetteValidity() {
        vignetteViewModel.getVignetteValidationResponseMutableLiveData().observe(getViewLifecycleOwner(), validationResponsesList -> {
            // Stays false unless a non-empty list arrives, and that boolean picks which view in
            // validityView is shown.
            boolean vignetteIsPresent = false;
            // The LiveData starts as null, so the first delivery on registration changes nothing.
            // Any real reply shows the checked plate.
            if (validationResponsesList != null) {
                vehicleLicensePlateTextView.setText(vehiclePlate.getText().toString());
                vehicleLicensePlateTextView.setVisibility(View.VISIBLE);
                titleLpn.setVisibility(View.VISIBLE);
            }
            // A non-empty reply fills the list and shows it, hiding the not-active view.
            if (validationResponsesList != null && validationResponsesList.size() > 0) {
                adapter.setData(validationResponsesList);
                progressBar.setVisibility(View.GONE);

                vignetteIsPresent = true;
                vignettesList.setVisibility(View.VISIBLE);
                Objects.requireNonNull(validityView.get(vignetteIsPresent)).setVisibility(View.VISIBLE);
                Objects.requireNonNull(validityView.get(vignetteIsPresent)).requestFocus();
                Objects.requireNonNull(validityView.get(!vignetteIsPresent)).setVisibility(View.GONE);
            } else if (validationResponsesList != null) {
                progressBar.setVisibility(View.GONE);
                Objects.requireNonNull(validityView.get(vignetteIsPresent)).setVisibility(View.VISIBLE);
                Objects.requireNonNull(validityView.get(vignetteIsPresent)).requestFocus();
                Objects.requireNonNull(validityView.get(!vignetteIsPresent)).setVisibility(View.GONE);
            }
        });
    }

    private void listenToCountries() {
        vignetteViewModel.getCountriesResponseMutableLiveData().observe(getViewLifecycleOwner(), countriesResponses -> {
            // The initial null value, or a null body published by the ViewModel, leaves the
            // spinner untouched.
            if (countriesResponses != null) {
                countryNames = new ArrayList<>();
                for (CountriesResponse countriesResponse : countriesResponses) {
                    countryNames.add(countriesResponse.getCountryName());
                }
                // Names are sorted, the placeholder goes to index 0 and Bulgaria moves to index 1.
                // For example, [Czechia, Bulgaria, Austria] becomes [Select, Bulgaria, Austria,
                // Czechia]. The list must contain the name from the bulgaria resource, or indexOf
                // returns −1 and remove throws.
                Collections.sort(countryNames);
                countryNames.add(0, getString(R.string.select_country));
                String bulgaria = countryNames.remove(countryNames.indexOf(getResources().getString(R.string.bulgaria)));
                countryNames.add(1, bulgaria);
                CountryAdapter arrayAdapter = new CountryAdapter(requireContext(),
                        countryNames);
                countrySpinner.setAdapter(arrayAdapter);
                // Selecting the placeholder leaves currentCountry null until the user picks a real
                // country.
                countrySpinner.setSelection(0);
            }
        });
    }

    private ContentValidation setValidation() {
        return new ContentValidation(getActivity(), new HashMap<PatternTypes, Pattern>() {
            {
                // Two letters, four digits, two letters: "CA1234BH" matches, while "C1234BH" or
                // "CA123BH" fails.
                put(PatternTypes.VEHICLE_PLATE, Pattern.compile("^[A-Z]{2}[0-9]{4}[A-Z]{2}$"));
                put(PatternTypes.EMAIL, Pattern.compile("^[A-Za-z0-9+_.-]+@(.+)$"));
                put(PatternTypes.NAME, Pattern.compile("^[a-zA-Z]+(([',. -][a-zA-Z ])?[a-zA-Z]*)*$"));
                put(PatternTypes.PASSWORD, Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).+$"));
                put(PatternTypes.EIK, Pattern.compile("^[0-9]*$"));
            }
        });
    }
}
