package api.web

import api.json.Parsable
import com.vk.core.util.h_2
import com.vk.superapp.api.analytics.RegistrationStatParamsFactory
import com.vk.superapp.api.internal.d_2
import org.json.JSONObject

internal fun <T : Any> d_2<T>.applyDefaults() {
    addRegistrationParams()
    y(true)
    v()
    I(true)
}

internal fun d_2<*>.addRegistrationParams() {
    RegistrationStatParamsFactory().d().forEach { (key, value) ->
        H(key, value)
    }
}

/**
 * The request yields the raw response JSONObject, since the parser returns its input unchanged.
 */
internal fun <T : Any> Parsable<T>.toJsonRequest(): d_2<JSONObject> {
    return JsonWebApiRequest(
        method = body,
        parser = Analytics { it },
        body = body,
    ).apply {
        q().putAll(headers)
    }
}

/**
 * The response is wrapped in h_2 before the Parsable's own parser runs, so the result is typed as
 * T.
 */
internal fun <T : Any> Parsable<T>.toTypedRequest(): d_2<T> {
    return JsonWebApiRequest(
        method = body,
        parser = Analytics { json -> parser.parse(h_2(json)) },
        body = body,
    ).apply {
        q().putAll(headers)
    }
}
