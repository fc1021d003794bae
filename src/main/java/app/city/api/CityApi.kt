package app.city.api

import region.model.RegionSearchResponse
import region.model.RegionsResponse
import app.model3.DetectRegionData
import app.model3.SelectRegionByFiasIdRequest
import app.model3.SelectRegionByRegionIdRequest
import app.model3.SelectRegionResponse
import result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.meltenex.sunlight.network.model.BaseResponse

/**
 * API для работы с городом/регионом пользователя.
 */
interface CityApi {
    /**
     * GET определить регион пользователя
     */
    @GET("v3/cities/detect/")
    suspend fun detectCity(): ApiResult<BaseResponse<DetectRegionData>>

    /**
     * GET подобрать регион по строке поиска
     */
    @GET("v3/cities/suggestions/")
    suspend fun suggestCities(
        @Query("q") searchString: String,
        @Query("mode") mode: Int,
    ): ApiResult<BaseResponse<RegionSearchResponse>>

    /**
     * POST Выбрать регион
     */
    @POST("v3/cities/select/")
    suspend fun selectRegion(@Body request: SelectRegionByFiasIdRequest): ApiResult<BaseResponse<SelectRegionResponse>>

    /**
     * Получить список регионов
     */
    @GET("/v3/outlets/regions/")
    suspend fun getOutletRegions(): ApiResult<BaseResponse<RegionsResponse>>

    /**
     * Выбор региона по [SelectRegionByRegionIdRequest]
     */
    @POST("v3/cities/select/")
    suspend fun selectRegionByRegionId(@Body request: SelectRegionByRegionIdRequest): ApiResult<BaseResponse<SelectRegionResponse>>
}
