/*
 * Declares two Retrofit calls: one reads the push-activation reward status, the other asks the
 * server to grant that reward.
 */
package network.api

import app.result.Result2
import auth.model.PushActivationsRewardStatusResponse
import retrofit2.http.GET
import retrofit2.http.POST
import ru.meltenex.sunlight.network.model.BaseResponse

/**
 * API для статуса и выдачи награды за активацию push-уведомлений
 */
@Suppress("unused")
interface PushActivationRewardApi {
    @GET("/v3/customers/push-activation-reward/status")
    suspend fun getRewardStatus(): Result2<BaseResponse<PushActivationsRewardStatusResponse>>

    /**
     * The payload is typed Any, so callers get no typed body back.
     */
    @POST("/v3/customers/push-activation-reward/grant-reward/")
    suspend fun grantReward(): Result2<BaseResponse<Any>>
}
