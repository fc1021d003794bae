package app.superapp.balance

import com.google.gson.reflect.TypeToken
import com.vk.superapp.api.generated.GsonHolder
import com.vk.superapp.api.generated.InternalApiMethodCall
import com.vk.superapp.api.generated.ApiResponse
import api.json.Parsable

/**
 * API нужен для создания ссылки о пополнении баланса.
 */
internal interface ReplenishBalanceApi {
    fun getReplenishBalanceLink(noInapp: Boolean?): Parsable<Any> {
        val call = InternalApiMethodCall("store.getReplenishBalanceLink") {
            // The response is parsed as ApiResponse with an Any parameter, and its response is returned.
            val type = TypeToken.getParameterized(ApiResponse::class.java, Any::class.java).type
            GsonHolder.gson.fromJson<ApiResponse<Any>>(it, type).response
        }
        // no_inapp is sent only when given; null leaves the parameter out.
        if (noInapp != null) {
            call.putBooleanParam("no_inapp", noInapp)
        }
        return call
    }
}
