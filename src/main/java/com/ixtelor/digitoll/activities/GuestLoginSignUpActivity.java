/*
 * Shows a choice between continuing as a guest and logging in or registering. A boolean intent
 * extra, normally set through the static getIntent helper, picks where the guest button leads and
 * whether the third information text is swapped for the route pass title. Both buttons start the
 * next screen and then finish this one, so pressing back from there does not return here.
 */
package com.ixtelor.digitoll.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.activities.authentication.LoginUserActivity;
import com.ixtelor.digitoll.activities.routePass.RoutePassActivity;
import com.ixtelor.digitoll.activities.store.StoreActivity;
import com.ixtelor.digitoll.databinding.ActivityGuestLoginSignupBinding;
import com.ixtelor.digitoll.services.api.ActionBarService;

public class GuestLoginSignUpActivity extends AppCompatActivity {

    private final ActionBarService actionBarService = new ActionBarService();

    /**
     * Set only from the intent extra in getExtras; when the extra is absent it defaults to false,
     * which selects the route pass path.
     */
    private boolean isVignette;

    public static final String EXTRA_IS_VIGNETTE = "EXTRA_IS_VIGNETTE";
    TextView txtInfo3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.ixtelor.digitoll.databinding.ActivityGuestLoginSignupBinding binding
                = ActivityGuestLoginSignupBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        txtInfo3 = binding.informationText3;
        binding.guestButton.setOnClickListener(view -> goToStore());
        binding.regSignButton.setOnClickListener(view -> goToLogin());

        actionBarService.setActionBar(getSupportActionBar(), getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before the check below and before either button can be tapped, since both read
        // isVignette.
        getExtras();
        if(!isVignette) {
            txtInfo3.setText(getString(R.string.informationTitleRoutePass));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void getExtras(){
        isVignette = getIntent().getBooleanExtra(EXTRA_IS_VIGNETTE,false);
    }

    public void goToStore() {
        if(isVignette){
            startActivity(new Intent(getBaseContext(), StoreActivity.class));
        }
        else{
            startActivity(RoutePassActivity.getIntent(getBaseContext()));
        }

        // Finishing after the start removes this screen from the back stack for both destinations.
        finish();
    }

    public void goToLogin() {
        startActivity(new Intent(getBaseContext(), LoginUserActivity.class));
        finish();
    }

    /**
     * Builds the intent that carries the flag; for example, getIntent(ctx, true) makes the guest
     * button open StoreActivity and leaves the third text from the layout.
     */
    public static Intent getIntent(Context context,boolean isVignette){
        Intent intent = new Intent(context,GuestLoginSignUpActivity.class);
        intent.putExtra(EXTRA_IS_VIGNETTE,isVignette);
        return intent;
    }
}
