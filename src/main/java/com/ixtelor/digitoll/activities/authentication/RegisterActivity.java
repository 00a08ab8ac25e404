/*
 * Registration form for three kinds of account: a plain user, a user with company details, and a
 * company with VAT details as well. Two switches show the nested company and VAT sections.
 * register validates the fields of the sections in use and picks the choice "user", "company" or
 * "all". isAgreedAndRegister then requires two consent switches before sendRequest builds a
 * UserRegRequest through RegisterViewModel.setObject and sends it. Observers on the view model
 * drive the progress overlay and close the screen once registration succeeds.
 */
package com.ixtelor.digitoll.activities.authentication;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.model.request.UserRegRequest;
import com.ixtelor.digitoll.databinding.ActivityUserRegistrationBinding;
import com.ixtelor.digitoll.services.api.ActionBarService;
import com.ixtelor.digitoll.services.api.validation.ContentValidation;
import com.ixtelor.digitoll.services.api.validation.PatternTypes;
import com.ixtelor.digitoll.services.api.validation.ValidationResult;

import java.util.HashMap;
import java.util.regex.Pattern;

public class RegisterActivity extends AppCompatActivity {

    /**
     * Same map as the login screen, except that NAME also accepts the Cyrillic ranges. "Иван
     * Петров" passes: "Иван" matches the first class, and " П" plus "етров" match the repeated
     * group. The EIK pattern on its own also matches an empty string.
     */
    private final ContentValidation contentValidation = new ContentValidation(this, new HashMap<PatternTypes, Pattern>() {{
        put(PatternTypes.EMAIL, Pattern.compile("^[A-Za-z0-9+_.-]+@(.+)$"));
        put(PatternTypes.NAME, Pattern.compile("^[a-zA-Zа-яА-Я]+(([',. -][a-zA-Zа-яА-Я ])?[a-zA-Zа-яА-Я]*)*$"));
        put(PatternTypes.PASSWORD, Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).+$"));
        put(PatternTypes.EIK, Pattern.compile("^[0-9]*$"));
    }});
    private RegisterViewModel registerViewModel;

    private final ActionBarService actionBarService = new ActionBarService();
    /**
     * Kept as a field because the switch handlers and register read views long after onCreate.
     */
    private ActivityUserRegistrationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        actionBarService.setActionBar(getSupportActionBar(), getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // LinkMovementMethod makes the links inside the agreement text respond to taps.
        binding.agreementTextView2.setMovementMethod(LinkMovementMethod.getInstance());

        registerViewModel = new ViewModelProvider(this).get(RegisterViewModel.class);

        binding.countryDetailsSwitchmpanyDetailSwitch.setOnCheckedChangeListener(this::companySwitch);
        binding.companyDetails.vatDetailsRegSwitch.setOnCheckedChangeListener(this::vatSwitch);
        binding.registerBtn.setOnClickListener(view -> register());

        listenForLoading();
        observeIsRegistered();
        registerViewModel.setContext(getBaseContext());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void listenForLoading() {
        registerViewModel.isLoading().observe(this, isLoading -> {
            if (isLoading) {
                binding.progressBackground.setVisibility(View.VISIBLE);
                binding.progressBar.show();
            } else {
                binding.progressBackground.setVisibility(View.GONE);
                binding.progressBar.hide();
            }
        });
    }

    /**
     * Keeps the VAT section visible only while the company section is. Unchecking the VAT switch
     * calls vatSwitch when that switch was on, and the next line hides the VAT section either way.
     */
    public void companySwitch(CompoundButton compoundButton, boolean show) {
        if (show) {
            binding.companyDetails.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.companyDetails.getRoot().setVisibility(View.GONE);
            binding.companyDetails.vatDetailsRegSwitch.setChecked(false);
            binding.vatDetails.getRoot().setVisibility(View.GONE);
        }
    }

    public void vatSwitch(CompoundButton compoundButton, boolean show) {
        if (show) {
            binding.vatDetails.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.vatDetails.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Every personal validator runs before any result is checked, so each field is validated on
     * the same tap rather than stopping at the first failure. Each failure scrolls the form to the
     * top, and several failures just repeat the same scroll.
     */
    public void register() {
        ValidationResult validateEmail = contentValidation.validateEmail(binding.emailRegEdit);
        ValidationResult validatePerson = contentValidation.validateName(binding.nameRegEditText);
        ValidationResult validatePass = contentValidation.validatePassword(binding.passwordRegEditText, binding.confirmEditText);

        if (validatePerson != ValidationResult.VALID) {
            binding.profileRegScroll.fullScroll(View.FOCUS_UP);
        }
        if (validateEmail != ValidationResult.VALID) {
            binding.profileRegScroll.fullScroll(View.FOCUS_UP);
        }
        if (validatePass != ValidationResult.VALID) {
            binding.profileRegScroll.fullScroll(View.FOCUS_UP);
        }
        // Company fields are validated only while the company switch is on. VAT fields are
        // validated only while the VAT switch is also on, which companySwitch allows only when the
        // company section is shown.
        if (binding.countryDetailsSwitchmpanyDetailSwitch.isChecked()) {
            ValidationResult validateEik = contentValidation.eikValidate(binding.companyDetails.eikNumberEditText);
            ValidationResult validateCompanyName = contentValidation.validateName(binding.companyDetails.companyNameEditText);
            ValidationResult validateCountry = contentValidation.validateName(binding.companyDetails.countryOfCompanyEditText);

            if (validateEik != ValidationResult.VALID) {
                binding.profileRegScroll.fullScroll(View.FOCUS_UP);
            }
            if (validateCompanyName != ValidationResult.VALID) {
                binding.profileRegScroll.fullScroll(View.FOCUS_UP);
            }
            if (validateCountry != ValidationResult.VALID) {
                binding.profileRegScroll.fullScroll(View.FOCUS_UP);
            }

            // Each invalid VAT field requests focus in turn, so the last one wins. If both the VAT
            // number and the city are invalid, focus ends on the city field.
            if (binding.companyDetails.vatDetailsRegSwitch.isChecked()) {
                ValidationResult validateEikVat = contentValidation.eikValidate(binding.vatDetails.vatEditText);
                ValidationResult validateStreet = contentValidation.vatValidate(binding.vatDetails.streetEditText);
                ValidationResult validateCity = contentValidation.validateName(binding.vatDetails.cityEditText);

                if (validateEikVat != ValidationResult.VALID) {
                    binding.vatDetails.vatEditText.requestFocus();
                }
                if (validateStreet != ValidationResult.VALID) {
                    binding.vatDetails.streetEditText.requestFocus();
                }
                if (validateCity != ValidationResult.VALID) {
                    binding.vatDetails.cityEditText.requestFocus();
                }


                // The "all" choice needs all nine results to be VALID; a single failure sends
                // nothing.
                if (validatePerson == ValidationResult.VALID && validateEmail == ValidationResult.VALID && validateEik == ValidationResult.VALID
                        && validateCompanyName == ValidationResult.VALID && validateEikVat == ValidationResult.VALID
                        && validateStreet == ValidationResult.VALID && validatePass == ValidationResult.VALID
                        && validateCountry == ValidationResult.VALID && validateCity == ValidationResult.VALID) {
                    isAgreedAndRegister("all");
                }

            } else {
                // The "company" choice needs the six personal and company results to be VALID; the
                // VAT fields are not validated on this path.
                if (validatePerson == ValidationResult.VALID && validateEmail == ValidationResult.VALID && validateEik == ValidationResult.VALID
                        && validateCompanyName == ValidationResult.VALID && validatePass == ValidationResult.VALID
                        && validateCountry == ValidationResult.VALID) {
                    isAgreedAndRegister("company");
                }

            }
        } else {
            if (validatePerson == ValidationResult.VALID && validateEmail == ValidationResult.VALID && validatePass == ValidationResult.VALID) {
                isAgreedAndRegister("user");
            }
        }
    }

    /**
     * Both switches are checked separately, so both errors can appear on one tap, and focus ends
     * on vatInfroSwitch when both are off. The errors are cleared only on a later attempt that
     * reaches this method with both switches on.
     */
    void isAgreedAndRegister(String choice) {
        if (!binding.agreeSwitch.isChecked()) {
            binding.agreeSwitch.setError(getString(R.string.errorMandatoryFielg));
            binding.agreeSwitch.requestFocus();
        }
        if (!binding.vatInfroSwitch.isChecked()) {
            binding.vatInfroSwitch.setError(getString(R.string.errorMandatoryFielg));
            binding.vatInfroSwitch.requestFocus();
        }
        if (binding.agreeSwitch.isChecked() && binding.vatInfroSwitch.isChecked()) {
            binding.agreeSwitch.setError(null);
            binding.vatInfroSwitch.setError(null);
            sendRequest(choice);
        }
    }

    void sendRequest(String choice) {
        UserRegRequest user = setObject(choice);
        registerViewModel.register(user);
    }

    /**
     * The choice selects the setObject overload with 3, 6 or 9 strings; any value other than
     * "user" or "company" takes the 9-string branch.
     */
    UserRegRequest setObject(String choice) {
        if (choice.equals("user")) {
            return registerViewModel.setObject(binding.emailRegEdit.getText().toString(), binding.nameRegEditText.getText().toString(), String.valueOf(binding.passwordRegEditText.getText()));
        } else if (choice.equals("company")) {
            return registerViewModel.setObject(binding.emailRegEdit.getText().toString(), binding.nameRegEditText.getText().toString(), String.valueOf(binding.passwordRegEditText.getText())
                    , binding.companyDetails.companyNameEditText.getText().toString(), binding.companyDetails.countryOfCompanyEditText.getText().toString(), binding.companyDetails.eikNumberEditText.getText().toString());
        } else {
            return registerViewModel.setObject(binding.emailRegEdit.getText().toString(), binding.nameRegEditText.getText().toString(), String.valueOf(binding.passwordRegEditText.getText())
                    , binding.companyDetails.companyNameEditText.getText().toString(), binding.companyDetails.countryOfCompanyEditText.getText().toString(), binding.companyDetails.eikNumberEditText.getText().toString()
                    , binding.vatDetails.vatEditText.getText().toString(), binding.vatDetails.streetEditText.getText().toString(), binding.vatDetails.cityEditText.getText().toString());
        }


    }

    /**
     * finish runs first, and the toast uses the application context, so the message still shows
     * after the screen has closed.
     */
    private void observeIsRegistered() {
        registerViewModel.getIsRegistered().observe(RegisterActivity.this, isRegistered -> {
            if (isRegistered) {
                finish();
                CharSequence text = getResources().getString(R.string.registrationCompleted);
                Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
