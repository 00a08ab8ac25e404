/*
 * Offers login or registration; both start their activity for a result with the same request code.
 * When either returns RESULT_OK, this screen passes an OK result back to its own caller and
 * finishes. Back does not close it but opens MainActivity instead.
 */
package com.ixtelor.digitoll.activities.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtelor.digitoll.MainActivity;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.databinding.ActivityUserRestrictionBinding;

public class UserRestrictionActivity extends AppCompatActivity {

    /**
     * Shared request code for both login and registration, so onActivityResult treats them alike.
     */
    static final int LOGIN_USER = 2;

    private ActivityUserRestrictionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserRestrictionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loginBtn2.setOnClickListener(e -> goToLogin());
        binding.registerBtn2.setOnClickListener(e -> goToRegistration());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public void goToLogin() {
        Bundle args = new Bundle();
        // The "close" flag is passed only to the login screen.
        args.putBoolean("close", true);
        Intent intent = new Intent(getBaseContext(), LoginUserActivity.class);
        intent.putExtras(args);
        startActivityForResult(intent, LOGIN_USER);
    }

    public void goToRegistration() {
        Intent intent = new Intent(getBaseContext(), RegisterActivity.class);
        startActivityForResult(intent, LOGIN_USER);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("UserRestrict", "onActivityResult: ");
        if (requestCode == LOGIN_USER) {
            // Any other result code, such as a cancelled login, leaves this screen open.
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("MESSAGE", "OK");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish on back is skipped.
        startActivity(MainActivity.getIntent(this, 1));
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }


}
