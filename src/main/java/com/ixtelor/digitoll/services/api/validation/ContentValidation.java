/*
 * Checks the text of form fields and records each outcome on the field itself. A failing field
 * gets a localised error message and takes focus, and a passing one has its error cleared. Email,
 * name, EIK and password checks match regexes looked up by PatternTypes in the map given at
 * construction, while the VAT, plate and date checks only test for emptiness. Each method returns
 * a ValidationResult so a caller can combine the results for a whole form.
 */
package com.ixtelor.digitoll.services.api.validation;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtelor.digitoll.R;

import java.util.Map;
import java.util.regex.Pattern;

public class ContentValidation {

    private Context context;

    /**
     * Must hold entries for EMAIL, NAME, EIK and PASSWORD before those checks run, since each
     * check calls matcher directly on whatever get returns.
     */
    private Map<PatternTypes, Pattern> patterns;

    public ContentValidation(Context context, Map<PatternTypes, Pattern> patterns) {
        this.patterns = patterns;
        this.context = context;
    }

    public ValidationResult validateEmail(TextView email) {
        // Emptiness is tested first, so a blank field gets the empty-field message and EMPTY
        // rather than the format error.
        if (email.getText().toString().isEmpty()) {
            email.setError(context.getString(R.string.errorEmptyField));
            email.requestFocus();
            return ValidationResult.EMPTY;
        } else if (patterns.get(PatternTypes.EMAIL).matcher(email.getText().toString()).matches()) {
            email.setError(null);
            return ValidationResult.VALID;
        }
        // Reached only when the text is non-empty and does not fully match the EMAIL pattern.
        email.setError(context.getString(R.string.еrrorEmail));
        email.requestFocus();

        return ValidationResult.NOT_VALID;
    }

    public ValidationResult validateName(EditText name) {
        if (name.getText().toString().isEmpty()) {
            // A blank name gets the same message as a malformed one, but returns EMPTY so callers
            // can still tell the two cases apart.
            name.setError(context.getString(R.string.errorLetters));
            name.requestFocus();
            return ValidationResult.EMPTY;
        } else if (patterns.get(PatternTypes.NAME).matcher(name.getText().toString()).matches()) {
            name.setError(null);
            return ValidationResult.VALID;
        }
        name.setError(context.getString(R.string.errorLetters));
        name.requestFocus();
        return ValidationResult.NOT_VALID;
    }

    public ValidationResult eikValidate(EditText eik) {
        if (eik.getText().toString().isEmpty()) {
            eik.setError(context.getString(R.string.errorEmptyField));
            eik.requestFocus();
            return ValidationResult.EMPTY;
        } else if (eik.length() < 12 || eik.length() > 15) {
            eik.setError(context.getString(R.string.errorEIKLength));
            eik.requestFocus();
            return ValidationResult.SHORT;
        } else if (patterns.get(PatternTypes.EIK).matcher(eik.getText().toString()).matches()) {
            eik.setError(null);
            return ValidationResult.VALID;
        }
        // Reached when the length is within range but the EIK pattern does not match.
        eik.requestFocus();
        eik.setError(context.getString(R.string.errorNumbers));
        return ValidationResult.NOT_VALID;
    }

    /**
     * Only emptiness is checked; any non-empty text is VALID, so street addresses with house
     * numbers pass too.
     */
    public ValidationResult vatValidate(EditText vat) {
        if (vat.getText().toString().isEmpty()) {
            vat.setError(context.getString(R.string.errorEmptyField));
            vat.requestFocus();
            return ValidationResult.EMPTY;
        } else {
            vat.setError(null);
            return ValidationResult.VALID;
        }
    }

    public ValidationResult vehicleRegPlateValidate(EditText vehicleRegPlate) {
        Log.d("ERROR", "vehicleRegPlateValidate: " + vehicleRegPlate.getText().toString());
        if (vehicleRegPlate.getText().toString().isEmpty()) {
            vehicleRegPlate.setError(context.getString(R.string.errorEmptyField));
            vehicleRegPlate.requestFocus();

            return ValidationResult.EMPTY;
        }
        vehicleRegPlate.setError(null);

        return ValidationResult.VALID;
    }

    /**
     * Only emptiness is checked; the text is not parsed as a date.
     */
    public ValidationResult dateValidate(TextView dateOfBirth) {
        if (dateOfBirth.getText().toString().isEmpty()) {
            dateOfBirth.setError(context.getString(R.string.errorEmptyField));
            dateOfBirth.requestFocus();

            return ValidationResult.EMPTY;
        } else {
            dateOfBirth.setError(null);
            return ValidationResult.VALID;
        }
    }

    /**
     * The checks run in this order: empty password, then pattern and equality together, then
     * mismatch. A mismatch is flagged on both fields even when the pattern also fails. An empty
     * confirmation with a filled password counts as a mismatch. Only when both texts are equal but
     * fail the pattern does the password get errorPassword while the confirmation's error is
     * cleared.
     */
    public ValidationResult validatePassword(EditText password, EditText confirmPassword) {
        if (password.getText().toString().isEmpty()) {
            password.setError(context.getString(R.string.errorEmptyField));
            password.requestFocus();
            return ValidationResult.EMPTY;
        } else if (
                patterns.get(PatternTypes.PASSWORD).matcher(password.getText().toString()).matches()
                        &&
                        password.getText().toString().equals(confirmPassword.getText().toString())
        ) {
            password.setError(null);
            confirmPassword.setError(null);
            return ValidationResult.VALID;
        } else if (!password.getText().toString().equals(confirmPassword.getText().toString())) {
            password.setError(context.getString(R.string.passwordsMissmatch));
            confirmPassword.setError(context.getString(R.string.passwordsMissmatch));
            password.requestFocus();
            return ValidationResult.NOT_VALID;
        }
        password.setError(context.getString(R.string.errorPassword));
        confirmPassword.setError(null);
        password.requestFocus();
        return ValidationResult.NOT_VALID;
    }

    /**
     * Same as the two-field check, but without the confirmation comparison.
     */
    public ValidationResult validatePassword(EditText password) {
        if (password.getText().toString().isEmpty()) {
            password.setError(context.getString(R.string.errorEmptyField));
            password.requestFocus();
            return ValidationResult.EMPTY;
        } else if (
                patterns.get(PatternTypes.PASSWORD).matcher(password.getText().toString()).matches()
        ) {
            password.setError(null);
            return ValidationResult.VALID;
        }
        password.setError(context.getString(R.string.errorPassword));
        password.requestFocus();
        return ValidationResult.NOT_VALID;
    }
}
