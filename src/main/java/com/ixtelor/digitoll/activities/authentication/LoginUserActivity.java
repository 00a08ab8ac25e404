/*
 * Login screen that checks the email and password with ContentValidation and then passes a
 * UserAuthRequest to LoginViewModel. The activity observes two LiveData values from that view
 * model. The loading value shows and hides a progress overlay. A true logged-in value loads the
 * user through UserInformationViewModel, may open the store, returns RESULT_OK and finishes. The
 * screen also opens registration and password reset, and toggles password visibility when the eye
 * icon at the right edge of the field is tapped.
 */
package com.ixtelor.digitoll.activities.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelProvider;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.activities.store.StoreActivity;
import com.ixtelor.digitoll.activities.user.UserInformationViewModel;
import com.ixtelor.digitoll.data.model.request.UserAuthRequest;
import com.ixtelor.digitoll.databinding.ActivityLoginBinding;
import com.ixtelor.digitoll.services.api.ActionBarService;
import com.ixtelor.digitoll.services.api.softKeyBoardService.SoftKeyboardService;
import com.ixtelor.digitoll.services.api.validation.ContentValidation;
import com.ixtelor.digitoll.services.api.validation.PatternTypes;
import com.ixtelor.digitoll.services.api.validation.ValidationResult;

import java.util.HashMap;
import java.util.regex.Pattern;

public class LoginUserActivity extends AppCompatActivity {

    private final ContentValidation contentValidation = new ContentValidation(this, new HashMap<PatternTypes, Pattern>(){{
        put(PatternTypes.EMAIL, Pattern.compile("^[A-Za-z0-9+_.-]+@(.+)$"));
        put(PatternTypes.NAME, Pattern.compile("^[a-zA-Z]+(([',. -][a-zA-Z ])?[a-zA-Z]*)*$"));
        put(PatternTypes.PASSWORD, Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).+$"));
        put(PatternTypes.EIK, Pattern.compile("^[0-9]*$"));}});

    EditText email;
    EditText password;

    private LoginViewModel loginViewModel;
    private UserInformationViewModel userInformationViewModel;

    /**
     * True when the caller passes the boolean extra "close". A successful login then returns to
     * the caller without opening StoreActivity.
     */
    private boolean justClose = false;

    private final ActionBarService actionBarService = new ActionBarService();

    static final int LOGIN_USER = 2;
    ContentLoadingProgressBar progressBar;
    View progressBackground;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding
                = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle b = getIntent().getExtras();
        // getExtras is null when the intent has no extras; justClose then keeps its false default.
        if(b!=null){
            justClose = b.getBoolean("close");
        }

        binding.loginBtn.setOnClickListener(view -> login());
        binding.saveBtn.setOnClickListener(view -> goToRegistration());
        binding.forgottenPassword.setOnClickListener(view -> goToForgottenPass());

        email = binding.emailEditText;
        password = binding.passwordEditText;
        progressBar = binding.progressBar;
        progressBackground = binding.progressBackground;

        actionBarService.setActionBar(getSupportActionBar(), getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both view models are scoped to this activity, so they and their LiveData survive
        // configuration changes.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        userInformationViewModel = new ViewModelProvider(this).get(UserInformationViewModel.class);
        userInformationViewModel.setContext(getApplicationContext());
        listenForLoading();
        checkIfLogin();
        // The view model uses this context only inside its network callbacks to show toasts, so it
        // has to be set before the first login response arrives; setting it here, before any
        // click, ensures that.
        loginViewModel.setContext(getBaseContext());

        // The listener returns true only when it toggled visibility, which consumes that tap;
        // other touches return false and keep normal editing.
        password.setOnTouchListener((view, motionEvent) -> onPasswordTouched((EditText) view, motionEvent));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void listenForLoading() {
        loginViewModel.isLoading().observe(this, isLoading ->{
            if (isLoading) {
                progressBackground.setVisibility(View.VISIBLE);
                progressBar.show();
            } else {
                progressBackground.setVisibility(View.GONE);
                progressBar.hide();
            }
        });
    }

    // Toggles password visibility when the right-hand drawable is tapped
    public boolean onPasswordTouched(EditText p, MotionEvent motionEvent) {
        // getCompoundDrawables returns the drawables in the order left, top, right, bottom, so
        // index 2 is the right one.
        final int DRAWABLE_RIGHT = 2;

        if(motionEvent.getAction() ==MotionEvent.ACTION_UP) {
            // A tap counts only when it lands within the drawable's width of the field's right
            // edge, both measured in the field's own coordinates.
            if(motionEvent.getX() >=(p.getWidth() - p.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                // The check compares the whole input type to the bare visible-password variation,
                // and only the else branch sets exactly that value. On the first tap the type from
                // the layout, such as a text password, does not match, so the first tap always
                // makes the text visible.
                if(p.getInputType()==InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD){
                    p.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    // Puts the cursor back at the end of the text after the input type changes.
                    p.setSelection(p.length());
                    p.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off_black_24dp, 0);
                }
                else
                {
                    p.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    p.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_black_24dp, 0);
                    p.setSelection(p.length());
                }
                return true;
            }

        }

        return false;
    }


    /**
     * Because of the short-circuit &&, the password is validated only when the email is valid.
     */
    public void login(){
        if (contentValidation.validateEmail(email) == ValidationResult.VALID
                && contentValidation.validatePassword(password) == ValidationResult.VALID) {
            SoftKeyboardService softKeyboardService = new SoftKeyboardService();
            // Closing the keyboard before the request leaves the progress overlay fully visible.
            softKeyboardService.close(this);
            UserAuthRequest userAuthRequest = new UserAuthRequest();
            userAuthRequest.setUserName(email.getText().toString());
            userAuthRequest.setPassword(password.getText().toString());
            loginViewModel.login(userAuthRequest);
        }
    }

    public void goToForgottenPass(){
        Intent forgottenPassReset = new Intent(getApplicationContext(), ResetPasswordActivity.class);
        startActivity(forgottenPassReset);
    }

    public void goToRegistration(){
        Intent registration = new Intent(getApplicationContext(), RegisterActivity.class);
        startActivity(registration);
    }

    public void checkIfLogin(){
        // On start, LiveData delivers the initial false value, which is ignored; only the true
        // value set after a successful response acts.
        loginViewModel.getIsLogged().observe(this, isLoggedIn -> {
            if (isLoggedIn) {
                userInformationViewModel.setUser();
                if(!justClose){
                    Intent mainIntent = new Intent(getBaseContext(), StoreActivity.class);
                    startActivity(mainIntent);
                }
                // A caller that started this screen for a result receives RESULT_OK with "MESSAGE"
                // set to "OK".
                Intent returnIntent = new Intent();
                returnIntent.putExtra("MESSAGE", "OK");
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }

}
