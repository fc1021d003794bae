/*
 * Builds two stats API method calls whose raw responses are parsed with Gson into an ApiResponse
 * wrapper, returning its response field as BaseOkResponseDto. Optional parameters are added only
 * when they are not null.
 */
package app.api.stats

import api.json.Parsable
import com.google.gson.reflect.TypeToken
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.superapp.api.generated.GsonHolder
import com.vk.superapp.api.generated.InternalApiMethodCall
import com.vk.superapp.api.generated.ApiResponse

interface StatsApi {

    fun trackVisitor(appId: Int?): Parsable<BaseOkResponseDto> =
        InternalApiMethodCall<BaseOkResponseDto>("stats.trackVisitor") {
            // TypeToken builds the ApiResponse of BaseOkResponseDto type at runtime, which erased generics
            // cannot supply.
            GsonHolder.gson.fromJson<ApiResponse<BaseOkResponseDto>>(
                it,
                TypeToken.getParameterized(ApiResponse::class.java, BaseOkResponseDto::class.java).type,
            ).response
        }.apply {
            // A null appId leaves app_id out of the request entirely.
            if (appId != null) putIntParam("app_id", appId, 0)
        }

    fun trackEvents(events: String, deviceId: String?): Parsable<BaseOkResponseDto> =
        InternalApiMethodCall<BaseOkResponseDto>("stats.trackEvents") {
            // Same TypeToken parse as trackVisitor, since the wrapper's generic argument is erased
            // at runtime.
            GsonHolder.gson.fromJson<ApiResponse<BaseOkResponseDto>>(
                it,
                TypeToken.getParameterized(ApiResponse::class.java, BaseOkResponseDto::class.java).type,
            ).response
        }.apply {
            putStringParam("events", events)
            // events is always sent as given; device_id only when deviceId is non-null.
            if (deviceId != null) putStringParam("device_id", deviceId)
        }
}
