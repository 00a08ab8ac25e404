/*
 * Holds the user shown by UserInformationActivity and talks to the user API for it. The
 * constructor seeds the LiveData from the locally cached user, and setUser replaces it with the
 * server copy. The setObject overloads build update requests from form text plus the current
 * username. updateUserDetails sends one, and on HTTP 200 flags success through
 * isUserDetailsUpdated and caches the new values. Both calls authenticate with the shared Token
 * instance, and every error path shows a toast through the context given to setContext.
 */
package com.ixtelor.digitoll.activities.user;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.local.SharedPreferencesUtil;
import com.ixtelor.digitoll.data.model.builder.UserUpdateRequestBuilder;
import com.ixtelor.digitoll.data.model.request.UserUpdateRequest;
import com.ixtelor.digitoll.data.model.response.UserDetailsResponse;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.models.User;
import com.ixtelor.digitoll.services.api.RetrofitClientInstance;
import com.ixtelor.digitoll.services.api.message.MessageSystem;
import com.ixtelor.digitoll.services.api.userAPI.APIUser;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInformationViewModel extends ViewModel {
    /**
     * After construction this never holds null, since the constructor falls back to an empty User;
     * setObject relies on that to read the username.
     */
    private MutableLiveData<User> userMutableLiveData = new MutableLiveData<>();
    /**
     * Starts false and is only ever set to true here, so it marks that at least one update
     * succeeded during this ViewModel's life.
     */
    private MutableLiveData<Boolean> isUserDetailsUpdated = new MutableLiveData<>(false);
    private APIUser service = RetrofitClientInstance.getRetrofitInstance().create(APIUser.class);
    /**
     * One builder instance serves every setObject call.
     */
    private UserUpdateRequestBuilder userUpdateRequestBuilder = new UserUpdateRequestBuilder();
    private MessageSystem messageSystem = new MessageSystem();
    private Token token = Token.getInstance();
    /**
     * The activity sets this to the application context. Every toast path reads it, so it must be
     * set before any callback runs.
     */
    private Context context;

    public UserInformationViewModel() {
        User user = SharedPreferencesUtil.getInstance().getUser();
        if (user == null) {
            user = new User();
        }
        userMutableLiveData.setValue(user);
    }
    /**
     * Sets context to be used by {@link MessageSystem}
     *
     * @param context context for the message for user
     */
    public void setContext(Context context) {
        this.context = context;
    }


    public void setUser() {
        // Retrofit calls onResponse for any HTTP status, not only success, and on Android it
        // delivers callbacks on the main thread, so setValue is allowed. The server copy replaces
        // both the LiveData value and the cached user; a refused request keeps both.
        Call<UserDetailsResponse> call = service.getUserDetails(token.getTokenFull());
        call.enqueue(new Callback<UserDetailsResponse>() {
            @Override
            public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {
                if (response.body() == null) {
                    messageSystem.getToastMessage(context, context.getString(R.string.server_error)).show();
                    return;
                }
                User user = new User(response.body());
                userMutableLiveData.setValue(user);
                SharedPreferencesUtil.getInstance().saveUser(user);
            }

            @Override
            public void onFailure(Call<UserDetailsResponse> call, Throwable t) {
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

    public LiveData<User> getUserMutableLiveData() {
        return userMutableLiveData;
    }

    public LiveData<Boolean> getIsUserDetailsUpdated() {
        return isUserDetailsUpdated;
    }

    public void updateUserDetails(UserUpdateRequest userUpdateRequest){
        Call<Void> call = service.updateUser(token.getTokenFull(), userUpdateRequest);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.d("HELLO", "onResponse: " + response);
                // Only status 200 counts as success. Any other status, including other 2xx codes,
                // shows the no-internet message rather than a server error.
                if (response.code() == 200) {
                    isUserDetailsUpdated.setValue(true);
                    // The cache is rebuilt from the request the user sent, since this call returns
                    // no body to read from.
                    SharedPreferencesUtil.getInstance().saveUser(new User(userUpdateRequest));
                } else {
                    messageSystem.getToastMessage(context, context.getResources().getString(R.string.errorNoInternet)).show();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // An IOException means no response arrived, such as after a lost connection; other
                // throwables are reported as server errors.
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
     * The username comes from the current user, which is the cached one until setUser's response
     * replaces it.
     */
    public UserUpdateRequest setObject(String names){
       return userUpdateRequestBuilder
                .setNames(names)
                .setuserName(userMutableLiveData.getValue().getUsername())
                .build();
    }

    public UserUpdateRequest setObject(String names, String
            companyName, String companyCountry, String companyIdNumber){
        return  userUpdateRequestBuilder
                .setNames(names)
                .setuserName(userMutableLiveData.getValue().getUsername())
                .setCompanyCountry(companyCountry)
                .setCompanyIdNumber(companyIdNumber)
                .setCompanyName(companyName)
                .build();
    }

    /**
     * The fullest form, used when the VAT section is on; it adds VAT id, street and city to the
     * company fields.
     */
    public UserUpdateRequest setObject(String names, String
            companyName, String companyCountry, String companyIdNumber, String vatId, String companyStreet, String companyCity){
        return  userUpdateRequestBuilder
                .setNames(names)
                .setuserName(userMutableLiveData.getValue().getUsername())
                .setCompanyCountry(companyCountry)
                .setCompanyIdNumber(companyIdNumber)
                .setCompanyName(companyName)
                .setVatId(vatId)
                .setCompanyStreet(companyStreet)
                .setCompanyCity(companyCity)
                .build();
    }
}
