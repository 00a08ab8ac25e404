/*
 * Fetches one page of route passes through Retrofit and publishes the result and a loading flag as
 * LiveData for the orders screen. loadOrders sets the flag, enqueues the call, and the callback
 * clears the flag and publishes any non-null body. Failures are shown as toasts through the
 * context from setContext, so setContext must be called before loadOrders.
 */
package com.ixtelor.digitoll.activities.routePass.orders;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.model.response.RoutePassListResponse;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.services.api.RetrofitClientInstance;
import com.ixtelor.digitoll.services.api.message.MessageSystem;
import com.ixtelor.digitoll.services.api.routePassAPI.APIRoutePass;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoutePassOrdersViewModel extends ViewModel {
    /**
     * Starts as null, which the orders screen treats as the empty state.
     */
    private MutableLiveData<RoutePassListResponse> routePassResponseMutableLiveData = new MutableLiveData<>(null);
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    /**
     * Used only to build failure toasts and read their strings.
     */
    private Context context;
    private MessageSystem messageSystem = new MessageSystem();
    private Token token = Token.getInstance();
    private APIRoutePass apiRoutePass = RetrofitClientInstance.getRetrofitInterceptedInstance().create(APIRoutePass.class);


    public void setContext(@NonNull Context context) {
        this.context = context;
    }

    MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    MutableLiveData<RoutePassListResponse> getRoutePassResponseMutableLiveData() {
        return routePassResponseMutableLiveData;
    }

    void loadOrders(int pageNum) {
        // setValue needs the main thread, so loadOrders is called from the UI thread.
        this.isLoading.setValue(true);
        // The page number comes from the caller; 50 and "createdOn" are passed unchanged on every
        // call along with the full token.
        Call<RoutePassListResponse> routePassListResponseCall = apiRoutePass.getRoutePasses(Token.getInstance().getTokenFull(), pageNum, 50, "createdOn");
        routePassListResponseCall.enqueue(new Callback<RoutePassListResponse>() {
            @Override
            public void onResponse(@NonNull Call<RoutePassListResponse> call, @NonNull Response<RoutePassListResponse> response) {
                // Cleared for every HTTP response, error codes included; only a non-null body is
                // published, so an error response leaves the last list in place.
                isLoading.setValue(false);
                if (response.body() != null) {
                    routePassResponseMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<RoutePassListResponse> call, @NonNull Throwable t) {
                isLoading.setValue(false);
                // An IOException means the request never completed, so the user gets the
                // no-internet message; any other throwable gets the server error message.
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
}
