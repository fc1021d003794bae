package app.city.api

import http.ApiEndpoint
import http.Body
import http.GetRequest
import http.QueryParam
import region.model.RegionSearchResponse
import region.model.RegionsResponse
import app.model3.DetectRegionData
import app.model3.SelectRegionByFiasIdRequest
import app.model3.SelectRegionByRegionIdRequest
import app.model3.SelectRegionResponse
import result.ApiResult
import ru.meltenex.sunlight.network.model.BaseResponse

/**
 * API для работы с городом/регионом пользователя.
 */
interface CityApi {
    /**
     * GET определить регион пользователя
     */
    @GetRequest("v3/cities/detect/")
    suspend fun detectCity(): ApiResult<BaseResponse<DetectRegionData>>

    /**
     * GET подобрать регион по строке поиска
     */
    @GetRequest("v3/cities/suggestions/")
    suspend fun suggestCities(
        @QueryParam("q") searchString: String,
        @QueryParam("mode") mode: Int,
    ): ApiResult<BaseResponse<RegionSearchResponse>>

    /**
     * POST Выбрать регион
     */
    @ApiEndpoint("v3/cities/select/")
    suspend fun selectRegion(@Body request: SelectRegionByFiasIdRequest): ApiResult<BaseResponse<SelectRegionResponse>>

    /**
     * Получить список регионов
     */
    @GetRequest("/v3/outlets/regions/")
    suspend fun getOutletRegions(): ApiResult<BaseResponse<RegionsResponse>>

    /**
     * Выбор региона по [SelectRegionByRegionIdRequest]
     */
    @ApiEndpoint("v3/cities/select/")
    suspend fun selectRegionByRegionId(@Body request: SelectRegionByRegionIdRequest): ApiResult<BaseResponse<SelectRegionResponse>>
}
