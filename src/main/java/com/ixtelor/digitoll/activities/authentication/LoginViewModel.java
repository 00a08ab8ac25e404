/*
 * Sends the login request through Retrofit and reports the outcome through LiveData. login sets
 * isLoading to true and queues the call. The callback sets isLoading back to false, then either
 * stores the returned token in the Token singleton and sets isLogged to true, or shows an error
 * toast. setContext must be called before any response arrives, because every toast uses that
 * context.
 */
package com.ixtelor.digitoll.activities.authentication;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.model.request.UserAuthRequest;
import com.ixtelor.digitoll.data.model.response.UserAuthResponse;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.services.api.RetrofitClientInstance;
import com.ixtelor.digitoll.services.api.message.MessageSystem;
import com.ixtelor.digitoll.services.api.userAPI.APIUser;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends ViewModel {

    /**
     * A new service proxy is created on every login call.
     */
    private APIUser service;

    private Context context;
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Starts as false, and this class only ever sets it to true, so it is never reset after a
     * successful login.
     */
    private MutableLiveData<Boolean> isLogged = new MutableLiveData<>(false);
    private MessageSystem messageSystem = new MessageSystem();

    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    void login(UserAuthRequest userAuthRequest) {
        isLoading.setValue(true);
        service = RetrofitClientInstance.getRetrofitInstance().create(APIUser.class);
        Call<UserAuthResponse> call = service.authenticateUser(userAuthRequest);
        // The call runs in the background. On Android, Retrofit delivers callbacks on the main
        // thread, which is what makes setValue legal inside them.
        call.enqueue(new Callback<UserAuthResponse>() {
            @Override
            public void onResponse(Call<UserAuthResponse> call, Response<UserAuthResponse> response) {
                isLoading.setValue(false);
                // Retrofit gives a null body for any unsuccessful HTTP status and for an empty
                // success body; both show the wrong-credentials toast, and isLogged stays false.
                if (response.body() != null) {
                    Token.getInstance().setTokenBody(response.body().getToken());
                    isLogged.setValue(true);
                } else {
                    messageSystem.getToastMessage(context, context.getResources().getString(R.string.errorWrongCreds)).show();
                }
            }

            @Override
            public void onFailure(Call<UserAuthResponse> call, Throwable t) {
                isLoading.setValue(false);
                // An IOException means the request failed on the network, such as no connection or
                // a timeout. Any other throwable, such as a response that cannot be parsed, shows
                // the server error toast.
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

    LiveData<Boolean> getIsLogged() {
        return this.isLogged;
    }

    MutableLiveData<Boolean> isLoading(){
        return this.isLoading;
    }
}
