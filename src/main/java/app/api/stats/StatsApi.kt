package app.api.stats

import api.json.Parsable
import com.google.gson.reflect.TypeToken
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.superapp.api.generated.GsonHolder
import com.vk.superapp.api.generated.InternalApiMethodCall
import com.vk.superapp.api.generated.a_2

interface StatsApi {

    fun trackVisitor(appId: Int?): Parsable<BaseOkResponseDto> =
        InternalApiMethodCall<BaseOkResponseDto>("stats.trackVisitor") {
            // TypeToken builds the a_2 of BaseOkResponseDto type at runtime, which erased generics
            // cannot supply.
            GsonHolder.a().i<a_2<BaseOkResponseDto>>(
                it,
                TypeToken.getParameterized(a_2::class.java, BaseOkResponseDto::class.java).type,
            ).a()
        }.apply {
            // app_id is sent only when appId is non-null.
            if (appId != null) m("app_id", appId, 0)
        }

    fun trackEvents(events: String, deviceId: String?): Parsable<BaseOkResponseDto> =
        InternalApiMethodCall<BaseOkResponseDto>("stats.trackEvents") {
            GsonHolder.a().i<a_2<BaseOkResponseDto>>(
                it,
                TypeToken.getParameterized(a_2::class.java, BaseOkResponseDto::class.java).type,
            ).a()
        }.apply {
            o("events", events)
            // device_id is omitted when null; events is always sent.
            if (deviceId != null) o("device_id", deviceId)
        }
}
