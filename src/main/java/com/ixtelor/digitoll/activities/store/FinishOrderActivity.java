/*
 * Success screen after a purchase: one button closes it, the other opens MainActivity through
 * getIntent with the value 3.
 */
package com.ixtelor.digitoll.activities.store;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtelor.digitoll.MainActivity;
import com.ixtelor.digitoll.databinding.ActivityFinishOrderBinding;

public class FinishOrderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.ixtelor.digitoll.databinding.ActivityFinishOrderBinding binding = ActivityFinishOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.finishedOrder.setOnClickListener(v -> finishOrder());
        binding.myOrders.setOnClickListener(v -> myOrders());
    }

    public void finishOrder() {
        finish();
    }

    public void myOrders() {
        // This screen does not finish here, so it stays on the back stack under the main activity.
        startActivity(MainActivity.getIntent(this, 3));
    }
}
