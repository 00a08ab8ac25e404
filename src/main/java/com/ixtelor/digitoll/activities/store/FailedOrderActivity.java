/*
 * Shows a failed-transaction screen with the text of the "error" extra, or a default
 * unsuccessful-transaction message when there is none, and closes when its button is pressed.
 */
package com.ixtelor.digitoll.activities.store;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.databinding.ActivityFailedOrderBinding;

public class FailedOrderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityFailedOrderBinding activityFailedOrderBinding = ActivityFailedOrderBinding.inflate(getLayoutInflater());
        setContentView(activityFailedOrderBinding.getRoot());

        activityFailedOrderBinding.finishedOrder.setOnClickListener(v -> close());

        Bundle extras = getIntent().getExtras();
        // Missing extras and a missing "error" key both fall back to the resource text.
        if (extras != null && extras.getString("error") != null) {
            activityFailedOrderBinding.textView11.setText(extras.getString("error"));
        } else {
            activityFailedOrderBinding.textView11.setText(getResources().getString(R.string.transactionUnsuccessful));
        }
    }

    public void close() {
        finish();
    }
}
