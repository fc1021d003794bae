// Stand-in (stubs/): the VK API SDK's reader of an answer's error object (shrunk name com.vk.api.sdk.internal.c_2), not
// served: its code, message (error_text, shown to the user, before error_msg) and subcode as the method's error.
package com.vk.api.sdk.internal

import com.vk.api.sdk.exceptions.VKApiExecutionException
import org.json.JSONObject

object c_2 {
    fun g(error: JSONObject, method: String): VKApiExecutionException {
        val text = error.optString("error_text")
        val msg = error.optString("error_msg")
        return VKApiExecutionException(
            error.optInt("error_code"), method, text.isNotEmpty(), text.ifEmpty { msg }, msg.ifEmpty { null },
            error.optInt("error_subcode", -1),
        )
    }
}
