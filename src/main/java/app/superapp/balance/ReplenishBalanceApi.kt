package app.superapp.balance

import com.google.gson.reflect.TypeToken
import com.vk.superapp.api.generated.GsonHolder
import com.vk.superapp.api.generated.InternalApiMethodCall
import com.vk.superapp.api.generated.a_2
import api.json.Parsable

/**
 * API нужен для создания ссылки о пополнении баланса.
 */
internal interface ReplenishBalanceApi {
    fun getReplenishBalanceLink(noInapp: Boolean?): Parsable<Any> {
        val call = InternalApiMethodCall("store.getReplenishBalanceLink") {
            // The response is parsed as a_2 with an Any parameter, and its a() value is returned.
            val type = TypeToken.getParameterized(a_2::class.java, Any::class.java).type
            GsonHolder.a().fromJson<a_2<Any>>(it, type).a()
        }
        // no_inapp is sent only when given; null leaves the parameter out.
        if (noInapp != null) {
            call.k("no_inapp", noInapp)
        }
        return call
    }
}
