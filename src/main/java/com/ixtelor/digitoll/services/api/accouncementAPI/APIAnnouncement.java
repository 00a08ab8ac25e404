/*
 * Retrofit definition for fetching mobile announcements filtered by product type, which is sent as
 * the productType query parameter; a null productType leaves the parameter out.
 */
package com.ixtelor.digitoll.services.api.accouncementAPI;

import com.ixtelor.digitoll.data.model.base.enums.ProductType;
import com.ixtelor.digitoll.data.model.response.AnnouncementResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface APIAnnouncement {

    @Headers("Content-Type: application/json")
    @GET("/mobile-announcement")
    Call<List<AnnouncementResponse>> getAnnouncementsByProductType(@Query("productType")ProductType productType);
}
