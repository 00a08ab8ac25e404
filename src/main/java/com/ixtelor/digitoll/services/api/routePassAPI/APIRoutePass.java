/*
 * Retrofit definition for route-pass operations: pricing a route, registering a purchase, paging
 * through passes, loading one pass and searching locations. Each method takes the Authorization
 * value as a parameter and sends it unchanged, so callers must pass the full header value, such as
 * a scheme-prefixed token.
 */
package com.ixtelor.digitoll.services.api.routePassAPI;

import com.ixtelor.digitoll.data.model.request.CalculateRoutePassRequest;
import com.ixtelor.digitoll.data.model.request.ConfirmRoutePassRequest;
import com.ixtelor.digitoll.data.model.response.CalculateRoutePassResponse;
import com.ixtelor.digitoll.data.model.response.ConfirmRoutePassResponse;
import com.ixtelor.digitoll.data.model.response.RoutePassDetailsResponse;
import com.ixtelor.digitoll.data.model.response.RoutePassListResponse;
import com.ixtelor.digitoll.data.model.response.RoutePassLocation;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIRoutePass {
    @Headers("Content-Type: application/json")
    @POST("/calculate-route")
    Call<CalculateRoutePassResponse> calculateRoute(@Header("Authorization")String token, @Body CalculateRoutePassRequest calculateRoutePassRequest);

    /**
     * On this call the caller supplies the Accept-Language value.
     */
    @Headers("Content-Type: application/json")
    @POST("/register-route-pass")
    Call<ConfirmRoutePassResponse> sendForPurchase(@Header("Authorization") String token, @Header("Accept-Language")String language, @Body ConfirmRoutePassRequest confirmRoutePassRequest);

    /**
     * Page number and size are sent as page_number and page_size, and order is sent as
     * sorting_parameter; a null order is left out of the query.
     */
    @Headers("Content-Type: application/json")
    @GET("/route-pass")
    Call<RoutePassListResponse> getRoutePasses(@Header("Authorization") String token, @Query("page_number") int pageNumber, @Query("page_size") int pageSize, @Query("sorting_parameter") String order);

    /**
     * Retrofit substitutes the id into the path and URL-encodes it.
     */
    @Headers("Content-Type: application/json")
    @GET("/route-pass/{route_pass_id}")
    Call<RoutePassDetailsResponse> getRoutePassById(@Header("Authorization") String token,@Path(value = "route_pass_id") String id);

    /**
     * Null lang, locationCategory or searchText values are omitted from the query, while maxSize
     * is always sent because it is an int.
     */
    @Headers("Content-Type: application/json")
    @GET("/route-pass-location")
    Call<List<RoutePassLocation>>getLocations(@Header("Authorization") String token, @Query("lang") String lang, @Query("locationCategory") String locationCategory, @Query("maxSize") int maxSize, @Query("searchText") String searchText);
}
