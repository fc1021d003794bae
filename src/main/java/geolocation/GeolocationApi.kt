package geolocation

import http.ApiEndpoint
import http.Body
import http.GetRequest
import http.PathParam
import http.QueryMap
import app.geo.request.GeoPostLocationRequest
import app.result.ApiResult
import geo.model2.GeoGetUserDistanceResponse
import ru.meltenex.sunlight.network.model.BaseResponse

interface GeolocationApi {

    /**
     * Both distance calls share this path; this one sends no query parameters.
     */
    @GetRequest("/x/geolocation/v1/distance/{customer_id}/")
    suspend fun getUserDistance(
        @PathParam("customer_id") customerId: String
    ): ApiResult<BaseResponse<GeoGetUserDistanceResponse>>


    /**
     * Each map entry becomes one query parameter, with float values.
     */
    @GetRequest("/x/geolocation/v1/distance/{customer_id}/")
    suspend fun getUserDistanceWithParams(
        @PathParam("customer_id") customerId: String,
        @QueryMap params: Map<String, Float>
    ): ApiResult<BaseResponse<GeoGetUserDistanceResponse>>

    /**
     * Sends the device location; the reply body carries no data.
     */
    @ApiEndpoint("/x/geolocation/v1/location/")
    suspend fun postLocation(
        @Body request: GeoPostLocationRequest
    ): ApiResult<BaseResponse<Unit>>
}
