/*
 * Implements RegionSelectRepository by sending each call to one CityApi request and passing that
 * raw result through convertBaseResponse, so every method shares the same conversion into
 * DataWrapper. The class keeps no state of its own between calls.
 */
package ru.meltenex.sunlight.region_select_impl.data.repository

import app.city.api.CityApi
import app.model3.DetectRegionData
import app.model3.SelectRegionByFiasIdRequest
import app.model3.SelectRegionByRegionIdRequest
import app.model3.SelectRegionResponse
import region.model.RegionSearchResponse
import region.model.RegionsResponse
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper

internal class RegionSelectRepositoryImpl(
    private val regionApi: CityApi,
    private val httpResultToDataWrapperConverter: HttpResultToDataWrapperConverter
) : RegionSelectRepository {

    override suspend fun getRegion(): DataWrapper<DetectRegionData> {
        // Region detection is served by the API's detectCity call.
        return httpResultToDataWrapperConverter.convertBaseResponse(regionApi.detectCity())
    }

    override suspend fun selectRegion(request: SelectRegionByRegionIdRequest):
            DataWrapper<SelectRegionResponse> {
        return httpResultToDataWrapperConverter
            .convertBaseResponse(regionApi.selectRegionByRegionId(request))
    }

    override suspend fun loadAllRegions(): DataWrapper<RegionsResponse> {
        // The full region list comes from getOutletRegions.
        return httpResultToDataWrapperConverter.convertBaseResponse(regionApi.getOutletRegions())
    }

    override suspend fun searchRegion(searchString: String): DataWrapper<RegionSearchResponse> {
        // The search string is passed on unchanged, and the second argument is fixed at 1 for
        // every search.
        return httpResultToDataWrapperConverter
            .convertBaseResponse(regionApi.suggestCities(searchString, 1))
    }

    override suspend fun selectRegion(
        request: SelectRegionByFiasIdRequest
    ): DataWrapper<SelectRegionResponse> {
        // The FIAS-id overload calls the API's selectRegion, while the region-id overload above
        // calls selectRegionByRegionId.
        return httpResultToDataWrapperConverter
            .convertBaseResponse(regionApi.selectRegion(request))
    }
}
