/*
 * Posts a longitude/latitude pair to the geolocation API and reports the outcome as a
 * DataWrapper<Unit>. The request object takes longitude first, then latitude. The call and its
 * conversion both run on the IO dispatcher.
 */
package ru.meltenex.sunlight.geo_impl.data.repository

import dispatchers.DispatchersProvider
import geolocation.GeolocationApi
import app.geo.request.GeoPostLocationRequest
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper

class GeoPostLocationRepositoryImpl(
    private val geoRestApi: GeolocationApi,
    private val converter: HttpResultToDataWrapperConverter,
    private val dispatchersProvider: DispatchersProvider
) : GeoPostLocationRepository {

    override suspend fun sendLocation(longitude: Float, latitude: Float): DataWrapper<Unit> {
        return withContext(dispatchersProvider.io()) {
            // The converter turns the raw HTTP result into the DataWrapper<Unit> that the
            // interface promises.
            converter.convertBaseResponse(
                geoRestApi.postLocation(
                    GeoPostLocationRequest(
                        longitude,
                        latitude
                    )
                )
            )
        }
    }
}
