/*
 * Lets a user enter an email to request a password reset. Tapping the reset button validates the
 * field, closes the soft keyboard and hands a PasswordResetRequestDTO to ResetPasswordViewModel,
 * which sends it. This activity only mirrors the view model's loading flag onto a progress
 * overlay. It passes itself as the view model's Context for result dialogs and toasts.
 */
package com.ixtelor.digitoll.activities.authentication;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelProvider;

import com.ixtelor.digitoll.data.model.request.PasswordResetRequestDTO;
import com.ixtelor.digitoll.databinding.ActivityResetPasswordBinding;
import com.ixtelor.digitoll.services.api.ActionBarService;
import com.ixtelor.digitoll.services.api.softKeyBoardService.SoftKeyboardService;
import com.ixtelor.digitoll.services.api.validation.ContentValidation;
import com.ixtelor.digitoll.services.api.validation.PatternTypes;
import com.ixtelor.digitoll.services.api.validation.ValidationResult;

import java.util.HashMap;
import java.util.regex.Pattern;

public class ResetPasswordActivity extends AppCompatActivity {


    private final ContentValidation contentValidation = new ContentValidation(this, new HashMap<PatternTypes, Pattern>() {{
        put(PatternTypes.EMAIL, Pattern.compile("^[A-Za-z0-9+_.-]+@(.+)$"));
    }});
    private final ActionBarService actionBarService = new ActionBarService();
    View progressBackground;
    ContentLoadingProgressBar progressBar;
    EditText email;
    private ResetPasswordViewModel resetPasswordViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityResetPasswordBinding binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        resetPasswordViewModel = new ViewModelProvider(this).get(ResetPasswordViewModel.class);

        // Attached before the views are bound below; this works because LiveData delivers values
        // only once the activity is started, after onCreate has assigned them.
        listenForLoading();
        actionBarService.setActionBar(getSupportActionBar(), getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resetPasswordViewModel.setContext(this);

        binding.resetBtn.setOnClickListener(e -> resetPass());

        email = binding.emailEditText;
        progressBar = binding.progressBar;
        progressBackground = binding.progressBackground;

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public void resetPass() {
        // Any result other than VALID leaves the request unsent.
        if (contentValidation.validateEmail(email) == ValidationResult.VALID) {
            new SoftKeyboardService().close(this);
            PasswordResetRequestDTO passwordResetRequestDTO = new PasswordResetRequestDTO();
            // The entered email is sent as the username field.
            passwordResetRequestDTO.setUsername(email.getText().toString());
            resetPasswordViewModel.reset(passwordResetRequestDTO);
        }
    }

    private void listenForLoading() {
        resetPasswordViewModel.isLoading().observe(this, isLoading -> {
            if (isLoading) {
                progressBackground.setVisibility(View.VISIBLE);
                progressBar.show();
            } else {
                progressBackground.setVisibility(View.GONE);
                progressBar.hide();
            }
        });
    }
}
