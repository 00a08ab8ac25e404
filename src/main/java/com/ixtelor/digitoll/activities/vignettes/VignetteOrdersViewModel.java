/*
 * Fetches the orders screen's data over Retrofit and publishes it through LiveData. loadOrders
 * requests every purchase in one page, newest first, and toggles the loading flag around the call.
 * getCountries requests the country list on a separately configured Retrofit instance. Both
 * LiveData fields start at null, so observers must skip null. The Context from setContext is used
 * only to show failure toasts, so it must be set before any request can fail.
 */
package com.ixtelor.digitoll.activities.vignettes;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.model.base.SaleRow;
import com.ixtelor.digitoll.data.model.base.enums.SaleStatus;
import com.ixtelor.digitoll.data.model.response.CountriesResponse;
import com.ixtelor.digitoll.data.model.response.PurchasesResponse;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.services.api.RetrofitClientInstance;
import com.ixtelor.digitoll.services.api.message.MessageSystem;
import com.ixtelor.digitoll.services.api.userAPI.APIUser;
import com.ixtelor.digitoll.services.api.vignetteAPI.APIVignette;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VignetteOrdersViewModel extends ViewModel {

    /**
     * Set by the activity; read only inside failure paths to build toasts.
     */
    private Context context;

    /**
     * Created once with the plain Retrofit instance. getCountries instead builds its service on
     * each call from the intercepted instance.
     */
    private APIUser service = RetrofitClientInstance.getRetrofitInstance().create(APIUser.class);
    private MutableLiveData<PurchasesResponse> purchasesResponseMutableLiveData = new MutableLiveData<>(null);
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private MessageSystem messageSystem = new MessageSystem();
    private Token token = Token.getInstance();
    private MutableLiveData<List<CountriesResponse>> countriesResponseMutableLiveData = new MutableLiveData<>(null);

    public void setContext(Context context) {
        this.context = context;
    }

    public LiveData<List<CountriesResponse>> getCountriesResponseMutableLiveData() {
        return countriesResponseMutableLiveData;
    }

    public LiveData<PurchasesResponse> getPurchasesResponseMutableLiveData() {
        return purchasesResponseMutableLiveData;
    }

    /**
     * The page index is passed through unchanged, and the activity passes 0. A page size of
     * Integer.MAX_VALUE asks for all purchases in that single page, sorted by createdOn
     * descending. The device locale's language code is sent with the request.
     */
    void loadOrders(int page) {
        isLoading.setValue(true);
        service.getUserPurchases(token.getTokenFull(), Locale.getDefault().getLanguage(), page, Integer.MAX_VALUE, "createdOn", "DESC").enqueue(new Callback<PurchasesResponse>() {
            @Override
            public void onResponse(Call<PurchasesResponse> call, Response<PurchasesResponse> response) {

                // Cleared before the body check, so the overlay also hides on responses without a
                // body.
                isLoading.setValue(false);
                // With a null body, for example on an error status, nothing is published and no
                // message is shown.
                if (response.body() != null) {
                    SaleRow[] saleRows = response.body().getSaleRows();
                    // Rows with a null status are set to INACTIVE in place before publishing, so
                    // observers never receive a null status.
                    for (SaleRow saleRow : saleRows) {
                        if (saleRow.getStatus() == null)
                            saleRow.setStatus(SaleStatus.INACTIVE);

                    }
                    // setValue requires the main thread, which is where Retrofit on Android
                    // delivers its callbacks.
                    purchasesResponseMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<PurchasesResponse> call, Throwable t) {
                isLoading.setValue(false);
                // IOException means the request could not reach the server, so the no-internet
                // toast is shown. Any other error gets the server-error toast.
                if (t instanceof IOException) {
                    t.printStackTrace();
                    messageSystem.getToastMessage(context, context.getResources().getString(R.string.errorNoInternet)).show();
                } else {
                    messageSystem.getToastMessage(context, context.getString(R.string.server_error)).show();
                    t.printStackTrace();
                }
            }
        });
	}

    void getCountries() {
        APIVignette retrofitService = RetrofitClientInstance.getRetrofitInterceptedInstance().create(APIVignette.class);

        retrofitService.getCountries().enqueue(new Callback<List<CountriesResponse>>() {
            @Override
            public void onResponse(Call<List<CountriesResponse>> call, Response<List<CountriesResponse>> response) {

                // A response without a body is reported as a missing connection rather than a
                // server error.
                if (response.body() != null) {
                    countriesResponseMutableLiveData.setValue(response.body());
                } else {
                    messageSystem.getToastMessage(context, context.getResources().getString(R.string.errorNoInternet)).show();

                }
            }

            @Override
            public void onFailure(Call<List<CountriesResponse>> call, Throwable t) {
                if (t instanceof IOException) {
                    t.printStackTrace();
                    messageSystem.getToastMessage(context, context.getResources().getString(R.string.errorNoInternet)).show();
                } else {
                    messageSystem.getToastMessage(context, context.getString(R.string.server_error)).show();
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * Exposes the mutable type, so callers could also change the flag.
     */
    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

}
