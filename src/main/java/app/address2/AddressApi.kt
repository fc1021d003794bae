/*
 * Declares two suspending lookups that return a wrapped region-selection response, one keyed by
 * region id and one by fias id.
 */
package app.address2

import app.model3.SelectRegionResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface AddressApi {
    suspend fun fetchByRegion(
        regionId: String,
    ): DataWrapper<SelectRegionResponse>

    suspend fun fetchByFias(
        fiasId: String,
    ): DataWrapper<SelectRegionResponse>
}
