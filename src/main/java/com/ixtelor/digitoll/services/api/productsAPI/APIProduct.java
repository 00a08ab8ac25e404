/*
 * Retrofit definition for listing all products; the request carries no Authorization header.
 */
package com.ixtelor.digitoll.services.api.productsAPI;

import com.ixtelor.digitoll.data.model.response.ProductResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIProduct {

    @GET("/products")
    Call<List<ProductResponse>> getAllProducts();

}
