/*
 * Shows the signed-in user's e-vignette purchases in a list, with a progress overlay while the
 * purchase request runs. onCreate sets up the view binding, the action bar and the screen's
 * ViewModel. It then checks the token: with no token it opens the restriction screen and finishes,
 * and otherwise it requests the country list. After that it starts the purchases request through
 * loadData and begins watching the loading flag. Purchases are observed only once a non-null
 * country list has arrived, so each adapter it builds gets both the rows and the countries.
 */
package com.ixtelor.digitoll.activities.vignettes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixtelor.digitoll.activities.authentication.UserRestrictionActivity;
import com.ixtelor.digitoll.adapters.VignetteOrdersAdapter;
import com.ixtelor.digitoll.data.model.base.SaleRow;
import com.ixtelor.digitoll.data.model.base.enums.ProductType;
import com.ixtelor.digitoll.data.model.response.CountriesResponse;
import com.ixtelor.digitoll.databinding.ActivityVignetteOrdersBinding;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.services.api.ActionBarService;

import java.util.ArrayList;
import java.util.List;

import solid.collectors.ToList;
import solid.stream.Stream;

public class VignetteOrdersActivity extends AppCompatActivity {
	private final Token token = Token.getInstance();
	private final ActionBarService actionBarService = new ActionBarService();
	private ActivityVignetteOrdersBinding binding;
	private VignetteOrdersViewModel ordersViewModel;
	/**
	 * Request code passed to startActivityForResult when the user has no token.
	 */
	final static int FINISH_RESTRICTION = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		binding = ActivityVignetteOrdersBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		actionBarService.setActionBar(getSupportActionBar(), getApplicationContext());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		ordersViewModel = new ViewModelProvider(this).get(VignetteOrdersViewModel.class);

		binding.myOrdersList.setOnItemClickListener((parent, view, position, id) -> itemSelected(parent, position));

		// The countries request started by checkToken is asynchronous, so its callbacks run after
		// loadData has given the ViewModel the context its error toasts need.
		checkToken();
		loadData();
		listenForLoading();
	}

	/**
	 * The Up arrow simply closes this screen rather than navigating to a declared parent.
	 */
	@Override
	public boolean onSupportNavigateUp() {
		finish();
		return true;
	}

	public void itemSelected(AdapterView<?> parent, int position) {
		System.out.println("Hello");
	}

	public void checkToken() {
		// A null token body and an empty one are treated the same: both count as not signed in.
		if (token.getTokenBody() == null || token.getTokenBody().isEmpty()) {
			startActivityForResult(new Intent(this, UserRestrictionActivity.class), FINISH_RESTRICTION);
			// Finishing right after starting the restriction screen keeps this screen off the back
			// stack.
			finish();
		} else
			getCountries();
	}

	public void getCountries() {
		ordersViewModel.getCountries();

		// The LiveData starts as null, so the first delivery is skipped and orders are observed
		// only once real countries arrive.
		ordersViewModel.getCountriesResponseMutableLiveData().observe(this, countriesResponses -> {
			if (countriesResponses != null) {
				listenForOrders(countriesResponses);
			}
		});
	}

	private void loadData() {
		ordersViewModel.setContext(this);
		ordersViewModel.loadOrders(0);
	}

	private void listenForLoading() {
		// True shows both the dimmed background and the spinner; false hides the background and
		// calls hide() on the progress view.
		ordersViewModel.getIsLoading().observe(this, isLoading -> {
			if (isLoading) {
				binding.progressBackground.setVisibility(View.VISIBLE);
				binding.progress.setVisibility(View.VISIBLE);
			} else {
				binding.progressBackground.setVisibility(View.GONE);
				binding.progress.hide();
			}
		});
	}

	private void listenForOrders(List<CountriesResponse> countriesResponses) {
		ordersViewModel.getPurchasesResponseMutableLiveData().observe(this, response -> {
			// The empty-state text is shown when no response has arrived yet (the LiveData starts
			// as null) or when the response has zero rows.
			if (response != null && response.getSaleRows().length > 0) {
				binding.emptyOrdersTextView.setVisibility(View.GONE);
				// Keeps only e-vignettes that have properties and a formatted start date other
				// than "-", sorted by SaleRow's compareTo. If every row is filtered out, the empty
				// text shows over the empty adapter.
				List<SaleRow> saleRowList = Stream.of(response.getSaleRows())
						.filter(saleRow -> saleRow.getProductType() == ProductType.E_VIGNETTE && saleRow.getKapschProperties() != null
								&& !saleRow.getKapschProperties()
								.getValidity()
								.getValidityStartDateFormatted()
								.equals("-")
						)
						.sort(SaleRow::compareTo)
						.collect(ToList.toList());
				ArrayList<SaleRow> list = new ArrayList<>(saleRowList);
				if (list.isEmpty()) {
					binding.emptyOrdersTextView.setVisibility(View.VISIBLE);
				}
				// Each new purchases value builds a fresh adapter that replaces the previous one.
				VignetteOrdersAdapter vignetteOrdersAdapter = new VignetteOrdersAdapter(this, list, countriesResponses);
				binding.myOrdersList.setAdapter(vignetteOrdersAdapter);


			} else {
				binding.emptyOrdersTextView.setVisibility(View.VISIBLE);
			}
		});
	}
}
