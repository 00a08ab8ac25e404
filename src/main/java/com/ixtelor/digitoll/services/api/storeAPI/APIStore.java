/*
 * Retrofit endpoint that posts a sale as JSON to /purchasePayment, with the Authorization header
 * value supplied by the caller, and reads the reply body as a String.
 */
package com.ixtelor.digitoll.services.api.storeAPI;

import com.ixtelor.digitoll.data.model.request.SaleDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface APIStore {

    @Headers("Content-Type: application/json")
    @POST("/purchasePayment")
    Call<String> sendForPurchase(@Header("Authorization") String bearerToken,
                                          @Body SaleDTO purchaseDTO);
}
