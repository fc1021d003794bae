package city.api

import app.result.Result2
import dating.region.DatingDetectRegionData
import dating.region.DatingSelectRegionByFiasIdRequest
import dating.region.DatingSelectRegionByRegionIdRequest
import dating.region.DatingSelectRegionResponse
import dating.region2.RegionSearchResponse
import dating.region2.RegionsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.meltenex.sunlight.network.model.BaseResponse

/**
 * Region endpoints; every call returns Result2 wrapping BaseResponse.
 */
interface CityApi {

    /**
     * Установить текущий регион
     */
    @POST("v3/cities/select/")
    suspend fun selectCity(@Body request: DatingSelectRegionByFiasIdRequest): Result2<BaseResponse<DatingSelectRegionResponse>>

    /**
     * Определить текущий регион
     */
    @GET("v3/cities/detect/")
    suspend fun detectCity(): Result2<BaseResponse<DatingDetectRegionData>>

    /**
     * Искать регионы по строке поиска
     *
     * @param searchString - строка поиска
     * @param mode - режим поиска
     */
    @GET("v3/cities/suggestions/")
    suspend fun searchCities(
        @Query("q") searchString: String,
        @Query("mode") mode: Int,
    ): Result2<BaseResponse<RegionSearchResponse>>

    /**
     * Установить текущий регион по коду
     */
    @POST("v3/cities/select/")
    suspend fun selectCityByCode(@Body request: DatingSelectRegionByRegionIdRequest): Result2<BaseResponse<DatingSelectRegionResponse>>

    /**
     * Получить список регионов с торговыми точками
     */
    @GET("/v3/outlets/regions/")
    suspend fun getOutletRegions(): Result2<BaseResponse<RegionsResponse>>
}
