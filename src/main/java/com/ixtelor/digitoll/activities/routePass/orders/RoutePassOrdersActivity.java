/*
 * Shows the user's active route passes as a sorted list and opens a map for the pass the user
 * taps, asking for fine location permission first if needed. onCreate connects the view model's
 * orders and loading LiveData to the list and the progress overlay, then requests page 0. The
 * tapped element is kept in a field so the permission callback can still open its map. That field
 * is also saved as JSON in the instance state across recreation. If the token has no body, the
 * screen starts the restriction activity and finishes itself.
 */
package com.ixtelor.digitoll.activities.routePass.orders;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.activities.authentication.UserRestrictionActivity;
import com.ixtelor.digitoll.activities.routePass.MapActivity;
import com.ixtelor.digitoll.adapters.RoutePassOrdersAdapter;
import com.ixtelor.digitoll.data.model.base.RoutePassElement;
import com.ixtelor.digitoll.databinding.ActivityRoutePassOrdersBinding;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.services.api.ActionBarService;
import com.ixtelor.digitoll.ui.utils.DialogFactory;

import java.util.Collections;
import java.util.List;

import solid.collectors.ToList;
import solid.stream.Stream;

public class RoutePassOrdersActivity extends AppCompatActivity implements RoutePassOrdersAdapter.OnItemClickListener {

    /**
     * Request code for the location permission prompt; onRequestPermissionsResult compares against
     * it to pick out its own answer and passes any other code to super.
     */
    public static final int REQUEST_CODE = 101;
    /**
     * Request code for the restriction screen that checkToken starts.
     */
    static final int FINISH_RESTRICTION = 1;
    private static final String ITEM = "item";
    private final Token token = Token.getInstance();
    private final ActionBarService actionBarService = new ActionBarService();
    private RoutePassOrdersAdapter adapter;
    private ActivityRoutePassOrdersBinding binding;
    private RoutePassOrdersViewModel ordersViewModel;
    /**
     * The element last tapped; onRequestPermissionsResult reads it, so onItemClicked sets it
     * before asking for permission.
     */
    private RoutePassElement item;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The element waiting for the permission answer outlives a recreation.
        if (savedInstanceState != null) {
            // Gson writes a null item as "null", and reading that back gives null again, so a
            // recreation before any tap leaves item null.
            item = new Gson().fromJson(savedInstanceState.getString(ITEM), RoutePassElement.class);
        }
        binding = ActivityRoutePassOrdersBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        ordersViewModel = new ViewModelProvider(this).get(RoutePassOrdersViewModel.class);

        actionBarService.setActionBar(getSupportActionBar(), getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new RoutePassOrdersAdapter(RoutePassOrdersActivity.this, this);

        binding.ordersList.setAdapter(adapter);

        // finish() inside checkToken does not stop onCreate, so the observers and the first load
        // below still run.
        checkToken();
        listenForOrders();
        listenForLoading();
        loadData();

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ITEM, new Gson().toJson(item));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public void checkToken() {
        // A null token body and an empty one both count as not signed in.
        if (this.token.getTokenBody() == null || this.token.getTokenBody().isEmpty()) {
            Intent intent = new Intent(this, UserRestrictionActivity.class);
            startActivityForResult(intent, FINISH_RESTRICTION);
            finish();
        }
    }

    private void loadData() {
        // The view model keeps this context to show failure toasts, so it is set before loadOrders
        // runs.
        ordersViewModel.setContext(RoutePassOrdersActivity.this);
        ordersViewModel.loadOrders(0);
    }

    private void listenForLoading() {
        ordersViewModel.getIsLoading().observe(this, aBoolean -> {
            if (aBoolean) {
                binding.progressBackground.setVisibility(View.VISIBLE);
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                binding.progressBackground.setVisibility(View.GONE);
                binding.progress.setVisibility(View.GONE);
            }
        });
    }

    private void listenForOrders() {
        ordersViewModel.getRoutePassResponseMutableLiveData().observe(this, routePassListResponse -> {
            // Null is the view model's starting value, so the empty message shows until a
            // non-empty response arrives; the early return leaves the adapter's previous list
            // untouched.
            if (routePassListResponse == null || routePassListResponse.getElements().length <= 0) {
                binding.emptyOrdersTextView.setVisibility(View.VISIBLE);
                return;
            }

            binding.emptyOrdersTextView.setVisibility(View.GONE);


            // Only elements whose getActive is true are kept, so a response with only inactive
            // passes hides the empty message and shows an empty list.
            List filteredElements = Stream.of(routePassListResponse.getElements())
                    .filter(RoutePassElement::getActive)
                    .collect(ToList.toList());

            // Sorts by RoutePassElement's own natural ordering before the list reaches the
            // adapter.
            Collections.sort(filteredElements);
            adapter.setData(filteredElements);
        });
    }

    @Override
    public void onItemClicked(RoutePassElement orderElement) {
        // Stored before the check because the permission callback gets no element and reads this
        // field.
        item = orderElement;
        if (ContextCompat.checkSelfPermission(RoutePassOrdersActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startMapActivity(orderElement.getId());
        } else {
            requestForSpecificPermission();
        }
    }


    private void startMapActivity(String routePassId) {
        startActivity(MapActivity.getIntent(RoutePassOrdersActivity.this, routePassId));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            // An empty result means the request was cancelled
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Uses the field set in onItemClicked or restored in onCreate, since the callback
                // carries only the grant results.
                startMapActivity(item.getId());
            } else {
                // A denial only shows this dialog; a later tap on an order asks for the permission
                // again.
                DialogFactory.createSimpleOkDialog(this,
                        getString(R.string.warning), getString(R.string.need_location_permissions)).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void requestForSpecificPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);

    }
}
