/*
 * Holds the state for a registration screen: the setObject overloads build a UserRegRequest from
 * form fields, and register sends it through the APIUser Retrofit service asynchronously.
 * isLoading is true from the moment register is called until its callback runs. isRegistered
 * changes only when the server answers with a status other than 409. Error feedback goes out as
 * toasts built from the stored Context, so setContext has to be called before register.
 */
package com.ixtelor.digitoll.activities.authentication;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.model.builder.UserRegRequestBuilder;
import com.ixtelor.digitoll.data.model.request.UserRegRequest;
import com.ixtelor.digitoll.services.api.RetrofitClientInstance;
import com.ixtelor.digitoll.services.api.message.MessageSystem;
import com.ixtelor.digitoll.services.api.userAPI.APIUser;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterViewModel extends ViewModel {

    /**
     * One builder instance serves all three setObject overloads for the lifetime of this view
     * model.
     */
    private UserRegRequestBuilder userRegRequestBuilder;
    /**
     * Starts false and is set only from the response callback of register.
     */
    private MutableLiveData<Boolean> isRegistered;
    /**
     * Supplied by the screen through setContext; the callbacks of register read its resources to
     * build toasts, so a null here makes them throw.
     */
    private Context context;
    private APIUser service;
    private MutableLiveData<Boolean> isLoading;
    private MessageSystem messageSystem;

    public RegisterViewModel() {
        isRegistered = new MutableLiveData<>(false);
        userRegRequestBuilder = new UserRegRequestBuilder();
        messageSystem = new MessageSystem();
        isLoading = new MutableLiveData<>(false);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void register(UserRegRequest user) {
        // Raised before the request is queued and lowered at the top of both callbacks, so every
        // finished call, good or bad, clears the loading state.
        isLoading.setValue(true);
        // A fresh service proxy is created from the shared Retrofit instance on each call.
        service = RetrofitClientInstance.getRetrofitInstance().create(APIUser.class);
        service.registerUser(user).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                isLoading.setValue(false);
                // 409 Conflict: the username is already taken
                if (response.code() == 409) {
                    Log.d("Error", "onResponse: " + response.toString());
                    // On 409, isRegistered keeps its previous value and only a toast is shown.
                    messageSystem.getToastMessage(context, context.getResources().getString(R.string.errorUserTaken)).show();
                } else {
                    // Any other status maps to isSuccessful: a 2xx code gives true, while a code
                    // such as 400 or 500 sets false.
                    isRegistered.setValue(response.isSuccessful());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                isLoading.setValue(false);
                // An IOException means no response arrived, as with no connection, and gets the
                // no-internet message; any other throwable gets the generic server error.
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

    public LiveData<Boolean> getIsRegistered() {
        return isRegistered;
    }

    /**
     * Builds a request with only the personal fields; the other overloads add company fields, and
     * then VAT and address fields, on the same builder.
     */
    public UserRegRequest setObject(String username, String names, String password) {
        return userRegRequestBuilder
                .username(username)
                .names(names)
                .password(password)
                .build();
    }

    public UserRegRequest setObject(String username, String names, String password, String companyName, String companyCountry, String companyIdNumber) {
        return userRegRequestBuilder
                .username(username)
                .names(names)
                .password(password)
                .companyName(companyName)
                .companyCountry(companyCountry)
                .companyIdNumber(companyIdNumber)
                .build();
    }

    public UserRegRequest setObject(String username, String names, String password, String companyName, String companyCountry, String companyIdNumber, String vatId, String companyStreet, String companyCity) {
        return userRegRequestBuilder
                .username(username)
                .names(names)
                .password(password)
                .companyName(companyName)
                .companyCountry(companyCountry)
                .companyIdNumber(companyIdNumber)
                .vatId(vatId)
                .companyStreet(companyStreet)
                .companyCity(companyCity)
                .build();
    }

    /**
     * Package-private and returns the mutable object, so callers in this package can also set it.
     */
    MutableLiveData<Boolean> isLoading() {
        return isLoading;
    }
}
