/*
 * Retrofit calls for vignette data. One checks validity by lpn, country code and a social flag,
 * all sent as query parameters, and returns a list of results. The other fetches the list of
 * countries.
 */
package com.ixtelor.digitoll.services.api.vignetteAPI;

import com.ixtelor.digitoll.data.model.response.CountriesResponse;
import com.ixtelor.digitoll.data.model.response.VignetteValidationResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APIVignette {

    @GET("/vignette/validateapi/")
    Call<List<VignetteValidationResponse>> checkValidation(
            @Query("lpn") String lpn,
            @Query("countryCode") String countryCode,
            @Query("isSocial") boolean isSocial
    );
    @GET("/countries")
    Call<List<CountriesResponse>> getCountries();
}
