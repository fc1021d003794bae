/*
 * Suspending API that fetches detected-region data inside a DataWrapper.
 */
package app.address

import dating.region.DatingDetectRegionData
import ru.meltenex.sunlight.network.model.DataWrapper

interface AddressApi {
    suspend fun getAddresses() : DataWrapper<DatingDetectRegionData>
}
