/*
 * Declares the contract for fetching a customer's distance, with optional longitude and latitude,
 * wrapped in a DataWrapper.
 */
package ru.meltenex.sunlight.geo_impl.data.repository

import geo.model2.GeoGetUserDistanceResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface GeoGetUserDistanceRepository {

    suspend fun getUserDistance(
        customerId: String,
        longitude: Float?,
        latitude: Float?
    ): DataWrapper<GeoGetUserDistanceResponse>

}
