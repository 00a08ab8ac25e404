/*
 * Lets the signed-in user edit their names and, optionally, company and VAT/address details, then
 * sends the update through UserInformationViewModel. The view model is bound to the layout and
 * asked to load the current user. Two switches reveal the nested company and VAT sections, and the
 * VAT section depends on the company one. On save, saveProfile checks connectivity, validates the
 * fields of the sections whose switches are on, and picks one of three request shapes (user only,
 * company, or all) through setObject. A LiveData observer shows a toast once the server accepts
 * the update.
 */
package com.ixtelor.digitoll.activities.user;

import static com.ixtelor.digitoll.services.api.validation.ValidationResult.VALID;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.model.request.UserUpdateRequest;
import com.ixtelor.digitoll.databinding.ActivityUserInformationBinding;
import com.ixtelor.digitoll.services.api.ActionBarService;
import com.ixtelor.digitoll.services.api.message.MessageSystem;
import com.ixtelor.digitoll.services.api.softKeyBoardService.SoftKeyboardService;
import com.ixtelor.digitoll.services.api.validation.ContentValidation;
import com.ixtelor.digitoll.services.api.validation.PatternTypes;
import com.ixtelor.digitoll.services.api.validation.ValidationResult;
import com.ixtelor.digitoll.ui.utils.DialogFactory;
import com.ixtelor.digitoll.ui.utils.NetworkUtil;

import java.util.HashMap;
import java.util.regex.Pattern;

public class UserInformationActivity extends AppCompatActivity {

    View companyDetails;
    EditText names;
    EditText countryEditText;
    EditText eikEditText;
    EditText vatEditText;
    EditText companyNameEditText;
    EditText cityEditText;
    EditText streetEditText;
    View companyCityDetails;
    SwitchCompat companyDetailSwitch;
    SwitchCompat vatDetailsSwitch;
    ActivityUserInformationBinding binding;
    private UserInformationViewModel userInformationViewModel;
    /**
     * These patterns are handed to ContentValidation by type. The NAME pattern accepts Latin
     * letters and the Cyrillic ranges shown, with single separators between letter runs, and EIK
     * accepts digits only.
     */
    private final ContentValidation contentValidation = new ContentValidation(this,
            new HashMap<PatternTypes, Pattern>() {{
                put(PatternTypes.EMAIL, Pattern.compile("^[A-Za-z0-9+_.-]+@(.+)$"));
                put(PatternTypes.NAME, Pattern.compile("^[a-zA-Z\u0430-\u044f\u0410-\u042f]+(([',. -][a-zA-Z\u0430-\u044f\u0410-\u042f ])?[a-zA-Z\u0430-\u044f\u0410-\u042f]*)*$"));
                put(PatternTypes.PASSWORD, Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).+$"));
                put(PatternTypes.EIK, Pattern.compile("^[0-9]*$"));
            }});
    private final SoftKeyboardService softKeyboardService = new SoftKeyboardService();
    private final MessageSystem messageSystem = new MessageSystem();
    private final ActionBarService actionBarService = new ActionBarService();
    ScrollView profileRegScroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInformationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        binding.setLifecycleOwner(this);

        actionBarService.setActionBar(getSupportActionBar(), getApplicationContext());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The ViewModel outlives configuration changes, so the cached user its constructor loaded
        // is reused when the activity is recreated.
        userInformationViewModel = new ViewModelProvider(this).get(UserInformationViewModel.class);

        binding.setUserInformationViewModel(userInformationViewModel);
        // setUser enqueues its request before setContext runs. This works because Retrofit
        // delivers the callback on the main thread only after onCreate returns, and by then the
        // context is set.
        userInformationViewModel.setUser();
        userInformationViewModel.setContext(getApplicationContext());
        binding.saveBtn.setOnClickListener(view1 -> saveProfile());
        names = binding.nameEditInfomartionTextView;
        countryEditText = binding.companyDetails.countryEditText;
        eikEditText = binding.companyDetails.eikEditText;
        vatEditText = binding.vatDetails.vatEditText;
        companyNameEditText = binding.companyDetails.companyNameEditText;
        cityEditText = binding.vatDetails.cityEditText;
        streetEditText = binding.vatDetails.streetEditText;
        companyDetails = binding.companyDetails.getRoot();
        companyCityDetails = binding.vatDetails.getRoot();
        profileRegScroll = binding.profileRegScroll;
        // Each switch only toggles visibility; saveProfile reads their checked state to decide
        // which fields to validate and send.
        companyDetailSwitch = binding.countryDetailsSwitchmpanyDetailSwitch;
        companyDetailSwitch.setOnCheckedChangeListener(this::companySwitch);
        vatDetailsSwitch = binding.companyDetails.vatDetailsSwitch;
        vatDetailsSwitch.setOnCheckedChangeListener(this::vatSwitch);

        listenForUpdate();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Turning the company switch off also unchecks the VAT switch, which fires vatSwitch(false).
     * The VAT section is hidden here as well, so it stays hidden even when the VAT switch was
     * already off and no listener fires.
     */
    public void companySwitch(CompoundButton button, boolean check) {
        if (check) {
            companyDetails.setVisibility(View.VISIBLE);
        } else {
            companyDetails.setVisibility(View.GONE);
            vatDetailsSwitch.setChecked(false);
            companyCityDetails.setVisibility(View.GONE);
        }
    }

    public void vatSwitch(CompoundButton button, boolean check) {
        if (check) {
            companyCityDetails.setVisibility(View.VISIBLE);
        } else {
            companyCityDetails.setVisibility(View.GONE);
        }
    }

    /**
     * With no connection, only the dialog is shown and nothing is validated. Otherwise every
     * relevant validator runs instead of stopping at the first failure, and any failure scrolls
     * the form to the top. Example: with company on, VAT off and a bad EIK, the form scrolls up,
     * then saveCompanyData sends nothing because isEikValid is not VALID.
     */
    public void saveProfile() {
        if (!NetworkUtil.isNetworkConnected(this)) {
            DialogFactory.createGenericErrorDialog(this, getString(R.string.no_internet)).show();
        } else {
            ValidationResult isNameValid = contentValidation.validateName(names);
            if (isNameValid != VALID) {
                profileRegScroll.fullScroll(View.FOCUS_UP);
            }
            if (companyDetailSwitch.isChecked()) {
                ValidationResult isEikValid = contentValidation.eikValidate(eikEditText);
                ValidationResult isCountryValid = contentValidation.validateName(countryEditText);
                ValidationResult isCompanyNameValid = contentValidation.validateName(companyNameEditText);
                if (isEikValid != VALID) {
                    profileRegScroll.fullScroll(View.FOCUS_UP);
                }
                if (isCompanyNameValid != VALID) {
                    profileRegScroll.fullScroll(View.FOCUS_UP);
                }
                if (isCountryValid != VALID) {
                    profileRegScroll.fullScroll(View.FOCUS_UP);
                }
                if (vatDetailsSwitch.isChecked()) {
                    checkVatData(isNameValid, isEikValid, isCountryValid, isCompanyNameValid);
                    // These returns keep the company paths from falling through to saveUserData,
                    // which would send a names-only request.
                    return;
                }
                saveCompanyData(isNameValid, isEikValid, isCountryValid, isCompanyNameValid);

                return;
            }
            saveUserData(isNameValid);
        }
    }

    private void checkVatData(ValidationResult isNameValid, ValidationResult isEikValid, ValidationResult isCountryValid, ValidationResult isCompanyNameValid) {
        ValidationResult isVatValid = contentValidation.vatValidate(vatEditText);
        ValidationResult isCityValid = contentValidation.validateName(cityEditText);
        ValidationResult isStreetValid = contentValidation.vatValidate(streetEditText);
        if (isVatValid != VALID) {
            profileRegScroll.fullScroll(View.FOCUS_UP);
        }
        if (isStreetValid != VALID) {
            profileRegScroll.fullScroll(View.FOCUS_UP);
        }
        if (isCityValid != VALID) {
            profileRegScroll.fullScroll(View.FOCUS_UP);
        }
        // The request is sent only when all seven results are VALID; otherwise no request is made
        // and the user stays on the form.
        if (isNameValid == VALID &&
                isCountryValid == VALID &&
                isEikValid == VALID &&
                isCompanyNameValid == VALID &&
                isVatValid == VALID &&
                isCityValid == VALID &&
                isStreetValid == VALID) {

            softKeyboardService.close(this);
            // "all" matches neither tag in setObject, so it falls through to the full seven-field
            // request.
            UserUpdateRequest userUpdateRequest = setObject("all");
            userInformationViewModel.updateUserDetails(userUpdateRequest);
        }
    }

    /**
     * When the company switch is off, only names are checked and sent, even if the company fields
     * hold text.
     */
    private void saveUserData(ValidationResult isNameValid) {
        if (isNameValid == VALID) {
            softKeyboardService.close(this);
            UserUpdateRequest objectRequest = setObject("user");
            userInformationViewModel.updateUserDetails(objectRequest);
        }
    }

    private void saveCompanyData(ValidationResult isNameValid, ValidationResult isEikValid, ValidationResult isCountryValid, ValidationResult isCompanyNameValid) {
        if (isNameValid == VALID &&
                isCountryValid == VALID &&
                isEikValid == VALID &&
                isCompanyNameValid == VALID) {
            softKeyboardService.close(this);
            UserUpdateRequest objectRequest = setObject("company");
            userInformationViewModel.updateUserDetails(objectRequest);
        }
    }

    void listenForUpdate() {
        // isUserDetailsUpdated starts false, so the observer's first delivery shows nothing; the
        // toast appears once a 200 response sets it to true.
        userInformationViewModel.getIsUserDetailsUpdated().observe(this, aBoolean -> {
            if (aBoolean) {
                messageSystem.getToastMessage(getBaseContext(), "User updated!").show();
            }
        });
    }

    /**
     * Maps the tag to the matching view-model overload. "user" and "company" pick the shorter
     * forms, and any other value builds the full request with VAT, street and city.
     */
    UserUpdateRequest setObject(String userType) {
        if (userType.equals("user")) {
            return userInformationViewModel.setObject(names.getText().toString());
        }
        if (userType.equals("company")) {
            return userInformationViewModel.setObject(names.getText().toString(), companyNameEditText.getText().toString(), countryEditText.getText().toString(), eikEditText.getText().toString());
        }
        return userInformationViewModel.setObject(names.getText().toString(), companyNameEditText.getText().toString(), countryEditText.getText().toString(), eikEditText.getText().toString(), vatEditText.getText().toString(), streetEditText.getText().toString(), cityEditText.getText().toString());
    }

}
