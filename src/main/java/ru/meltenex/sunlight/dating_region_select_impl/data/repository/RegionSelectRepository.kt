/*
 * Declares the region operations the interactors call: detect the current region, load the full
 * list, search by text, and select a region by FIAS id or by region id, each as a suspend call
 * that returns a DataWrapper.
 */
package ru.meltenex.sunlight.dating_region_select_impl.data.repository

import dating.region.DatingDetectRegionData
import dating.region.DatingSelectRegionByFiasIdRequest
import dating.region.DatingSelectRegionByRegionIdRequest
import dating.region.DatingSelectRegionResponse
import dating.region2.RegionSearchResponse
import dating.region2.RegionsResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface RegionSelectRepository {

    suspend fun getRegion(): DataWrapper<DatingDetectRegionData>

    suspend fun loadAllRegions(): DataWrapper<RegionsResponse>

    suspend fun searchRegion(searchString: String) : DataWrapper<RegionSearchResponse>

    /**
     * The two selectRegion overloads differ only in request type, and the compiler picks one from
     * the argument's type.
     */
    suspend fun selectRegion(request: DatingSelectRegionByFiasIdRequest): DataWrapper<DatingSelectRegionResponse>

    suspend fun selectRegion(request: DatingSelectRegionByRegionIdRequest): DataWrapper<DatingSelectRegionResponse>
}
