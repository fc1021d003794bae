/*
 * Declares the contract for sending a longitude and latitude pair, returning a payload-free
 * DataWrapper.
 */
package ru.meltenex.sunlight.geo_impl.data.repository

import ru.meltenex.sunlight.network.model.DataWrapper

interface GeoPostLocationRepository {

    suspend fun sendLocation(
        longitude: Float,
        latitude: Float
    ): DataWrapper<Unit>

}
