/*
 * Retrofit interface for the geolocation endpoints, all declared as suspend functions whose
 * results come wrapped in ApiResult around BaseResponse. The two GETs share one distance path
 * keyed by customer ID. The POST sends a location request body and expects no payload.
 */
package geolocation

import app.geo.request.GeoPostLocationRequest
import app.result.ApiResult
import geo.model2.GeoGetUserDistanceResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import ru.meltenex.sunlight.network.model.BaseResponse

interface GeolocationApi {

    @GET("/x/geolocation/v1/distance/{customer_id}/")
    suspend fun getUserDistance(
        @Path("customer_id") customerId: String
    ): ApiResult<BaseResponse<GeoGetUserDistanceResponse>>


    /**
     * Same path as getUserDistance, but each entry of params is appended as a query parameter with
     * its Float value written as text.
     */
    @GET("/x/geolocation/v1/distance/{customer_id}/")
    suspend fun getUserDistanceWithParams(
        @Path("customer_id") customerId: String,
        @QueryMap params: Map<String, Float>
    ): ApiResult<BaseResponse<GeoGetUserDistanceResponse>>

    @POST("/x/geolocation/v1/location/")
    suspend fun postLocation(
        @Body request: GeoPostLocationRequest
    ): ApiResult<BaseResponse<Unit>>
}
