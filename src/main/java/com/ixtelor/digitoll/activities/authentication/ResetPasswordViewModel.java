/*
 * Sends a password reset request through the APIUser Retrofit service and reports the outcome to
 * the user. isLoading is raised while the call is pending and lowered in both callbacks. A success
 * opens an OK dialog asking the user to check their email, while an error status or a failed call
 * shows a toast. Every outcome uses the Context given through setContext, so it must be set before
 * reset is called.
 */
package com.ixtelor.digitoll.activities.authentication;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.model.request.PasswordResetRequestDTO;
import com.ixtelor.digitoll.services.api.RetrofitClientInstance;
import com.ixtelor.digitoll.services.api.message.MessageSystem;
import com.ixtelor.digitoll.services.api.userAPI.APIUser;
import com.ixtelor.digitoll.ui.utils.DialogFactory;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordViewModel extends ViewModel {


    private MessageSystem messageSystem;
    private MutableLiveData<Boolean> isLoading;
    private Context context;

    public ResetPasswordViewModel() {
        isLoading = new MutableLiveData<>(false);
        messageSystem = new MessageSystem();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    void reset(PasswordResetRequestDTO passwordResetRequestDTO) {
        isLoading.setValue(true);
        // A new service proxy is created for each request.
        APIUser service = RetrofitClientInstance.getRetrofitInstance().create(APIUser.class);
        service.resetPassword(passwordResetRequestDTO).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                isLoading.setValue(false);
                if (response.isSuccessful()) {
                    DialogFactory.createSimpleOkDialog(context, context.getString(R.string.email_sent), context.getString(R.string.please_check_email)).show();
                } else {
                    // Any non-2xx status, such as 404 or 500, gets the wrong-credentials message.
                    messageSystem.getToastMessage(context, context.getResources().getString(R.string.errorWrongCreds)).show();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                isLoading.setValue(false);
                // IOException covers calls that got no response, such as no connection; any other
                // throwable gets the generic server error message.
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

    public LiveData<Boolean> isLoading() {
        return isLoading;
    }
}
