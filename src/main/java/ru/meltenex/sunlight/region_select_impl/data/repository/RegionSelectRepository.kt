/*
 * Suspending operations for detecting, listing, searching and selecting regions, each returning
 * its result wrapped in a DataWrapper.
 */
package ru.meltenex.sunlight.region_select_impl.data.repository

import app.model3.DetectRegionData
import app.model3.SelectRegionByFiasIdRequest
import app.model3.SelectRegionByRegionIdRequest
import app.model3.SelectRegionResponse
import region.model.RegionSearchResponse
import region.model.RegionsResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface RegionSelectRepository {
    suspend fun getRegion(): DataWrapper<DetectRegionData>
    suspend fun selectRegion(
        request: SelectRegionByRegionIdRequest
    ): DataWrapper<SelectRegionResponse>

    suspend fun loadAllRegions(): DataWrapper<RegionsResponse>
    suspend fun searchRegion(searchString: String): DataWrapper<RegionSearchResponse>
    /**
     * This overload differs from the earlier selectRegion only by its request type, which
     * identifies the region by FIAS id instead of region id.
     */
    suspend fun selectRegion(
        request: SelectRegionByFiasIdRequest
    ): DataWrapper<SelectRegionResponse>
}
