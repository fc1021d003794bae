// Stand-in for VK's API SDK (a sign-in service, not served, and no first-commit file holds it): the mini-app
// storage methods of the VK API, as the calls GeneratedSuperappApi.Storage makes. A call is described with its
// parameters; reading an answer is not available here, as the VK API is not run.
package storage

import api.json.Parsable
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.generated.InternalApiMethodCall
import org.json.JSONObject

interface StorageApi {
    fun getValues(userId: UserId?, appId: Int, offset: Int, count: Int): Parsable<JSONObject> =
        InternalApiMethodCall<JSONObject>("storage.getValues") { _ -> throw notAvailable("storage.getValues") }.apply {
            putUserIdParam("user_id", userId)
            putIntParam("app_id", appId)
            putIntParam("offset", offset)
            putIntParam("count", count)
        }

    fun getKeys(userId: UserId?, keys: List<String>, offset: Int?, appId: Int): Parsable<JSONObject> =
        InternalApiMethodCall<JSONObject>("storage.getKeys") { _ -> throw notAvailable("storage.getKeys") }.apply {
            putUserIdParam("user_id", userId)
            putIterableParam("keys", keys)
            if (offset != null) putIntParam("offset", offset)
            putIntParam("app_id", appId)
        }

    fun setValue(key: String, value: String, userId: UserId?, appId: Int): Parsable<BaseOkResponseDto> =
        InternalApiMethodCall<BaseOkResponseDto>("storage.setValue") { _ -> throw notAvailable("storage.setValue") }.apply {
            putStringParam("key", key)
            putStringParam("value", value)
            putUserIdParam("user_id", userId)
            putIntParam("app_id", appId)
        }

    companion object {
        fun create(): StorageApi = object : StorageApi {}
    }
}

private fun notAvailable(method: String) = UnsupportedOperationException("$method: the VK API is not available")
