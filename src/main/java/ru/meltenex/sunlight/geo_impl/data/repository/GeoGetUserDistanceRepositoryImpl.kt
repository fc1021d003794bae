/*
 * Fetches a customer's distance from the geolocation API on the IO dispatcher and converts the
 * HTTP result into a DataWrapper. When both coordinates are present, they are sent as a
 * longitude/latitude map to the parameterised endpoint. Otherwise the plain endpoint is called
 * with only the customer id.
 */
package ru.meltenex.sunlight.geo_impl.data.repository

import dispatchers.DispatchersProvider
import geo.model2.GeoGetUserDistanceResponse
import geolocation.GeolocationApi
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper

class GeoGetUserDistanceRepositoryImpl(
    private val geoRestApi: GeolocationApi,
    private val converter: HttpResultToDataWrapperConverter,
    private val dispatchersProvider: DispatchersProvider
) : GeoGetUserDistanceRepository {

    override suspend fun getUserDistance(
        customerId: String,
        longitude: Float?,
        latitude: Float?
    ): DataWrapper<GeoGetUserDistanceResponse> {
        // The request and its conversion both run inside withContext on the io() dispatcher, not
        // on the caller's dispatcher.
        return withContext(dispatchersProvider.io()) {
            // Without both coordinates the distance is requested without a location
            val response = if (longitude == null || latitude == null) {
                geoRestApi.getUserDistance(customerId)
            } else {
                val body = mapOf(
                    "longitude" to longitude,
                    "latitude" to latitude
                )
                geoRestApi.getUserDistanceWithParams(customerId, body)
            }
            converter.convertBaseResponse(response)
        }
    }

    companion object
}
