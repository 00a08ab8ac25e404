/*
 * Shared repository that checks vignette validity for a licence plate through a Retrofit
 * APIVignette service. getValidation starts the request and returns nothing. Results arrive later
 * in one LiveData shared by all callers, which they read through
 * getVignetteValidationResponseMutableLiveData.
 */
package com.ixtelor.digitoll.services.api;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixtelor.digitoll.data.model.response.VignetteValidationResponse;
import com.ixtelor.digitoll.services.api.vignetteAPI.APIVignette;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VignetteRepository {

    private static VignetteRepository vignetteRepository;

    private MutableLiveData<List<VignetteValidationResponse>> vignetteValidationResponseMutableLiveData;

    /**
     * Created when the singleton is first built, using the Retrofit instance current at that
     * moment.
     */
    private APIVignette apiVignette = RetrofitClientInstance.getRetrofitInstance().create(APIVignette.class);

    private Context context;
    private VignetteRepository(){
        vignetteValidationResponseMutableLiveData = new MutableLiveData<>();
    }

    public static VignetteRepository getInstance(){
        if(vignetteRepository == null){
            vignetteRepository = new VignetteRepository();
        }
        return vignetteRepository;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void getValidation(String licensePlate, String countryCode, boolean isSocial){
        apiVignette.checkValidation(licensePlate,countryCode,isSocial).enqueue(new Callback<List<VignetteValidationResponse>>() {
            @Override
            public void onResponse(Call<List<VignetteValidationResponse>> call, Response<List<VignetteValidationResponse>> response) {
                // Any completed response is published, including error statuses whose body is
                // null, so observers must handle a null list.
                vignetteValidationResponseMutableLiveData.setValue(response.body());
            }

            // On a network failure nothing is posted, and observers keep the previous result.
            @Override
            public void onFailure(Call<List<VignetteValidationResponse>> call, Throwable t) {

            }
        });
    }

    public LiveData<List<VignetteValidationResponse>> getVignetteValidationResponseMutableLiveData() {
        return vignetteValidationResponseMutableLiveData;
    }
}
