/*
 * Runs the two Retrofit calls behind the vignette screen, loading countries and checking a plate,
 * and publishes their lists to LiveData that the fragment observes. Both LiveData start as null,
 * so observers can tell an unanswered request from an empty answer. Failures and empty bodies are
 * reported as toasts through MessageSystem, using the context from setContext. getCountries must
 * have delivered a list before getValidationOfVignette runs, since the country name is mapped to a
 * code using that list.
 */
package com.ixtelor.digitoll.ui.vignette;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.model.response.CountriesResponse;
import com.ixtelor.digitoll.data.model.response.VignetteValidationResponse;
import com.ixtelor.digitoll.services.api.RetrofitClientInstance;
import com.ixtelor.digitoll.services.api.message.MessageSystem;
import com.ixtelor.digitoll.services.api.vignetteAPI.APIVignette;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VignetteViewModel extends ViewModel {
    private MutableLiveData<List<VignetteValidationResponse>> vignetteValidationResponseMutableLiveData;
    private MessageSystem messageSystem;
    /**
     * Supplied by the fragment and used only to build toast messages; it must be set before any
     * callback runs.
     */
    private Context context;
    private MutableLiveData<List<CountriesResponse>> countriesResponseMutableLiveData;

    public void setContext(Context context) {
        this.context = context;
    }

    public VignetteViewModel() {
        // Null means no reply has arrived yet; the fragment's observers skip null.
        vignetteValidationResponseMutableLiveData = new MutableLiveData<>(null);
        countriesResponseMutableLiveData = new MutableLiveData<>(null);
        messageSystem = new MessageSystem();
    }

    public LiveData<List<VignetteValidationResponse>> getVignetteValidationResponseMutableLiveData() {
        return vignetteValidationResponseMutableLiveData;
    }

    public LiveData<List<CountriesResponse>> getCountriesResponseMutableLiveData() {
        return countriesResponseMutableLiveData;
    }

    void getValidationOfVignette(String lnpFromInput, String countryInputFromSpinner, boolean isSocial) {
        // Same Cyrillic-to-Latin letter swap the fragment applies, so text that was already
        // converted passes through unchanged.
        String lnpWithProperCharacters = StringUtils.replaceChars(lnpFromInput, "АВЕКМНОРСТУХ", "ABEKMHOPCTYX");
        String countryCode = null;
        // requireNonNull throws if countries have not loaded yet. The loop keeps the last name
        // match, and with no match the code stays null.
        for (CountriesResponse countriesResponse : Objects.requireNonNull(countriesResponseMutableLiveData.getValue())) {
            if (countryInputFromSpinner.equals(countriesResponse.getCountryName())) {
                countryCode = countriesResponse.getCountryCode();
            }
        }

        RetrofitClientInstance.getRetrofitInterceptedInstance().
                create(APIVignette.class).checkValidation(lnpWithProperCharacters,
                countryCode, isSocial)
                .enqueue(new Callback<List<VignetteValidationResponse>>() {
                    @Override
                    public void onResponse( @NotNull Call<List<VignetteValidationResponse>> call,
                                            @NotNull Response<List<VignetteValidationResponse>> response) {
                        // Retrofit gives a null body for non-2xx replies, so those publish nothing,
                        // keep the last result and show the server error.
                        if (response.body() != null) {
                            // Sorted in place by the elements' natural order before publishing, so
                            // the list shows in that order.
                            Collections.sort(response.body());
                            // Retrofit on Android runs callbacks on the main thread, which
                            // setValue requires.
                            vignetteValidationResponseMutableLiveData.setValue(response.body());
                        } else {
                            messageSystem.getToastMessage(context, context.getString(R.string.server_error)).show();
                        }
                    }

                    @Override
                    public void onFailure( @NotNull Call<List<VignetteValidationResponse>> call,
                                           @NotNull Throwable t) {
                        // An IOException means the request did not complete at the network level
                        // and gets the no-internet toast. Any other throwable gets the
                        // server-error toast.
                        if (t instanceof IOException) {
                            t.printStackTrace();
                            messageSystem.getToastMessage(context
                                            , context.getResources().getString(R.string.errorNoInternet))
                                    .show();
                        } else {
                            messageSystem.getToastMessage(context, context.getString(R.string.server_error)).show();
                            t.printStackTrace();
                        }
                    }
                });
    }

    void getCountries() {
        RetrofitClientInstance.getRetrofitInterceptedInstance().
                create(APIVignette.class).getCountries()
                .enqueue(new Callback<List<CountriesResponse>>() {
                    @Override
                    public void onResponse(@NotNull Call<List<CountriesResponse>> call,
                                           @NotNull Response<List<CountriesResponse>> response) {
                        Log.d("Hello", "onResponse: " + String.valueOf(response.body()));
                        // A non-2xx reply has a null body, which is published as null. The
                        // fragment's observer ignores it, so the spinner stays unfilled.
                        countriesResponseMutableLiveData.setValue(response.body());
                    }

                    @Override
                    public void onFailure(@NotNull Call<List<CountriesResponse>> call,
                                          @NotNull Throwable t) {
                        // Same split as the validation call: network-level IOException versus any
                        // other failure.
                        if (t instanceof IOException) {
                            t.printStackTrace();
                            messageSystem.getToastMessage(context
                                            , context.getResources().getString(R.string.errorNoInternet))
                                    .show();
                        } else {
                            messageSystem.getToastMessage(context, context.getString(R.string.server_error)).show();
                            t.printStackTrace();
                        }
                    }
                });
    }
}
