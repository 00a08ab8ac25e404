/*
 * Retrofit declarations for the user account endpoints: registration, mobile authentication,
 * password reset, reading and updating profile details, and a paged, sorted list of the user's
 * sales. Calls that need a signed-in user take the full Authorization header value from the
 * caller, while register, authenticate and reset send only a body.
 */
package com.ixtelor.digitoll.services.api.userAPI;

import com.ixtelor.digitoll.data.model.request.PasswordResetRequestDTO;
import com.ixtelor.digitoll.data.model.request.UserAuthRequest;
import com.ixtelor.digitoll.data.model.request.UserRegRequest;
import com.ixtelor.digitoll.data.model.request.UserUpdateRequest;
import com.ixtelor.digitoll.data.model.response.PurchasesResponse;
import com.ixtelor.digitoll.data.model.response.UserAuthResponse;
import com.ixtelor.digitoll.data.model.response.UserDetailsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIUser {
    @POST("/user/register")
    Call<Void> registerUser(@Body UserRegRequest requestBodyDto);

    @POST("/user/authenticate/mobile")
    Call<UserAuthResponse> authenticateUser(@Body UserAuthRequest userAuthRequest);

    @POST("/user/password/reset")
    Call<Void> resetPassword(@Body PasswordResetRequestDTO passwordResetRequestDTO);

    @GET("/user/details")
    Call<UserDetailsResponse> getUserDetails(@Header("Authorization") String bearerToken);

    /**
     * Page number, page size, sort field and sort direction go as query parameters, and the
     * Accept-Language header passes the caller's language along with the request.
     */
    @GET("/user/sales")
    Call<PurchasesResponse> getUserPurchases(@Header("Authorization") String bearerToken, @Header("Accept-Language") String acceptLanguage, @Query("page_number") int pageNum, @Query("page_size") int pageSize, @Query("sorting_parameter") String type, @Query("sorting_direction") String direction);

    @POST("/user/update")
    Call<Void> updateUser(@Header("Authorization") String bearerToken, @Body UserUpdateRequest requestBody);
}
