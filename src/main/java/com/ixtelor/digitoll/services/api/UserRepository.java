/*
 * Single shared entry point for user network calls, built on a Retrofit APIUser service. getUser
 * and registerUser run asynchronously and publish their results through LiveData, while login
 * hands back an unexecuted Call for the caller to run. The registration outcome is held in the
 * shared isRegistered LiveData, so observers see the result of the latest registration attempt.
 */
package com.ixtelor.digitoll.services.api;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixtelor.digitoll.data.model.request.UserAuthRequest;
import com.ixtelor.digitoll.data.model.request.UserRegRequest;
import com.ixtelor.digitoll.data.model.response.UserAuthResponse;
import com.ixtelor.digitoll.data.model.response.UserDetailsResponse;
import com.ixtelor.digitoll.services.api.message.MessageSystem;
import com.ixtelor.digitoll.services.api.userAPI.APIUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRepository {

    private static UserRepository userRepository;

    private MutableLiveData<Boolean> isLogged;
    private MutableLiveData<Boolean> isRegistered;

    private APIUser service;

    private MessageSystem messageSystem;

    private UserRepository(){
        isLogged = new MutableLiveData<>(false);
        isRegistered = new MutableLiveData<>(false);
        service = RetrofitClientInstance.getRetrofitInstance().create(APIUser.class);
    }

    /**
     * Creates the instance lazily on the first call; later calls return the same object and its
     * LiveData.
     */
    public static UserRepository getInstance(){
        if(userRepository == null){
            userRepository = new UserRepository();
        }
        return userRepository;
    }

    public LiveData<Boolean> getIsLogged() {
        return isLogged;
    }

    public LiveData<Boolean> getIsRegistered() {
        return isRegistered;
    }

    /**
     * Each call returns a fresh LiveData, filled with the body only on an HTTP success. On an
     * error status or a network failure it never receives a value, so observers see nothing.
     */
    public MutableLiveData<UserDetailsResponse> getUser(String bearerToken) {
        MutableLiveData<UserDetailsResponse> userResponseMutableLiveData = new MutableLiveData<>();
        service.getUserDetails(bearerToken).enqueue(new Callback<UserDetailsResponse>() {
            @Override
            public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {
                if(response.isSuccessful()){
                    userResponseMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<UserDetailsResponse> call, Throwable t) {

            }
        });
        return userResponseMutableLiveData;
    }

    /**
     * The service is rebuilt from the current Retrofit instance before the call. The returned Call
     * is not started, so the caller must enqueue or execute it.
     */
    public Call<UserAuthResponse> login(UserAuthRequest userAuthRequest){
        service = RetrofitClientInstance.getRetrofitInstance().create(APIUser.class);

        return service.authenticateUser(userAuthRequest);
    }

    public void registerUser(UserRegRequest userRegRequest, Context context){
        service = RetrofitClientInstance.getRetrofitInstance().create(APIUser.class);

        service.registerUser(userRegRequest).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Any completed response sets the flag, so a rejected registration publishes false
                // rather than leaving the previous value.
                isRegistered.setValue(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                messageSystem = new MessageSystem();
                messageSystem.getToastMessage(context,"Connection problem.").show();
            }
        });
    }
}
