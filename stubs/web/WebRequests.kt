// Stand-in for VK's API SDK (not served): the request helpers of api.web under the function form and the
// package that GeneratedSuperappApi names.
package web

import api.json.Parsable
import api.web.addRegistrationParams
import api.web.applyDefaults
import api.web.toJsonRequest
import api.web.toTypedRequest
import com.vk.superapp.api.internal.d_2
import org.json.JSONObject

fun <T : Any> toTypedRequest(call: Parsable<T>): d_2<T> = call.toTypedRequest()

fun <T : Any> toJsonRequest(call: Parsable<T>): d_2<JSONObject> = call.toJsonRequest()

fun addRegistrationParams(request: d_2<*>) = request.addRegistrationParams()

fun <T : Any> applyDefaults(request: d_2<T>) = request.applyDefaults()
