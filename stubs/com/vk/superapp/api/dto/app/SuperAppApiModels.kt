// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the mini-app models of
// SuperAppApi and the order summary of PurchaseOrder.
package com.vk.superapp.api.dto.app

import com.vk.dto.common.id.UserId
import org.json.JSONObject
import profiles.UserProfile

/**
 * A model of the mini-app API (SuperAppApi).
 */
class AppFields

/**
 * The moments of a mini-app's life that SuperAppApi.sendLifecycleEvent reports.
 */
enum class AppLifecycleEvent {
    ON_START,
    ON_CLOSE,
}

/**
 * A model of the mini-app API (SuperAppApi).
 */
class AppMiniInfo

/**
 * A model of the mini-app API (SuperAppApi).
 */
class AppOrderInfo

/**
 * A model of the mini-app API (SuperAppApi).
 */
class AppReferral

/**
 * A model of the mini-app API (SuperAppApi).
 */
class AppRequestStatus(val sign: String = "", val ts: Long = 0, val payload: String? = null, val eduSign: String? = null) {
    companion object {
        // apps.getSecretHash's answer (its "response"); the page's VKWebAppCreateHash gets its sign and time.
        fun fromJson(json: JSONObject) = json.getJSONObject("response").let {
            AppRequestStatus(it.optString("sign"), it.optLong("ts"), it.optString("payload"), it.optString("edu_sign"))
        }
    }
}

/**
 * A model of the mini-app API (SuperAppApi).
 */
class AppResolveResult

/**
 * A model of the mini-app API (SuperAppApi).
 */
class AppScore {
    companion object CREATOR {
        // AppLeaderboardRequest reads it from the answer with its users' profiles; no built code reads a member of it.
        fun fromJson(json: JSONObject, profiles: Map<UserId, UserProfile>): AppScore = AppScore()
    }
}

/**
 * A model of the mini-app API (SuperAppApi).
 */
class AppSubscription {
    companion object {
        // The requests (requests.app) read it from the answer; no built code reads a member of it.
        fun fromJson(json: JSONObject): AppSubscription = AppSubscription()
    }
}

/**
 * A mini-app's subscription or item as an order answer describes it (PurchaseOrder.Subscription).
 */
class AppSummary(json: JSONObject) {
    private val id: Int = json.optInt("id")

    fun getId(): Int = id
}

/**
 * A model of the mini-app API (SuperAppApi).
 */
class AutoBuyStatus

/**
 * A model of the mini-app API (SuperAppApi).
 */
class EmbeddedUrl(val url: String)
