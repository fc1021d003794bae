/*
 * Two suspending lookups, by region id or by FIAS id, both returning the same region-selection
 * response type.
 */
package app.address

import dating.region.DatingSelectRegionResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface FiasApi {

    suspend fun getRegionByFias(regionId : String) : DataWrapper<DatingSelectRegionResponse>

    suspend fun getAddressByFias(fiasId : String) : DataWrapper<DatingSelectRegionResponse>
}
