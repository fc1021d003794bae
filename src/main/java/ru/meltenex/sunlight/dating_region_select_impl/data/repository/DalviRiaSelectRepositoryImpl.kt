/*
 * Implements RegionSelectRepository by forwarding each call to one CityApi endpoint and passing
 * the raw result through convertBaseResponse, so callers get a DataWrapper instead of the HTTP
 * result. No state is kept between calls, and the calls can run in any order.
 */
package ru.meltenex.sunlight.dating_region_select_impl.data.repository

import city.api.CityApi
import dating.region.DatingDetectRegionData
import dating.region.DatingSelectRegionByFiasIdRequest
import dating.region.DatingSelectRegionByRegionIdRequest
import dating.region.DatingSelectRegionResponse
import dating.region2.RegionSearchResponse
import dating.region2.RegionsResponse
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper

class DalviRiaSelectRepositoryImpl(
    private val regionApi: CityApi,
    private val httpResultToDataWrapperConverter: HttpResultToDataWrapperConverter
) : RegionSelectRepository {

    override suspend fun getRegion(): DataWrapper<DatingDetectRegionData> {
        val getAddressResult = regionApi.detectCity()

        return httpResultToDataWrapperConverter.convertBaseResponse(getAddressResult)
    }

    /**
     * The FIAS-id overload uses selectCity, while the region-id overload at the bottom uses
     * selectCityByCode; both produce the same response type.
     */
    override suspend fun selectRegion(request: DatingSelectRegionByFiasIdRequest): DataWrapper<DatingSelectRegionResponse> {
        val selectRegionResult = regionApi.selectCity(request)

        return httpResultToDataWrapperConverter.convertBaseResponse(selectRegionResult)
    }

    override suspend fun loadAllRegions(): DataWrapper<RegionsResponse> {
        // The full list comes from getOutletRegions, not from a call named for all regions.
        val getAllRegionsResult = regionApi.getOutletRegions()

        return httpResultToDataWrapperConverter.convertBaseResponse(getAllRegionsResult)
    }

    override suspend fun searchRegion(searchString: String): DataWrapper<RegionSearchResponse> {
        // The second argument is fixed at 1 for every search, so callers cannot change it through
        // this repository.
        val result = regionApi.searchCities(searchString, 1)

        return httpResultToDataWrapperConverter.convertBaseResponse(result)
    }

    override suspend fun selectRegion(request: DatingSelectRegionByRegionIdRequest): DataWrapper<DatingSelectRegionResponse> {
        val selectRegionResult = regionApi.selectCityByCode(request)

        return httpResultToDataWrapperConverter.convertBaseResponse(selectRegionResult)
    }
}
