/*
 * Declares what an application bridge exposes to its callers: launch parameters such as url,
 * referrer, headers and ids, the application records, optional analytics, boolean state checks,
 * commands, and the router it works with. Defaults.hasPermission shows how these connect,
 * answering a permission question by passing the bridge's appId to that router.
 */
package app.superapp.bridge

import app.host.AppBindingListener
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.navigation.VkBridgeAnalytics
import com.vk.superapp.navigation.VkBrowserAnalytics
import identity.ContactInfo
import org.json.JSONObject

interface AppBridgeBase {

    val launchApp: WebApiApplication?
    val url: String
    val referrer: String?
    val headers: Map<String, String>?
    val title: String?
    val groupId: Long?
    val appId: Long
    val app: WebApiApplication
    val browserAnalytics: VkBrowserAnalytics?
    val bridgeAnalytics: VkBridgeAnalytics?
    fun isDebug(): Boolean
    fun isAllowed(): Boolean
    fun isPaused(): Boolean
    fun isInstalled(): Boolean
    fun isFavorite(): Boolean
    fun isVisible(): Boolean
    fun isSilent(): Boolean
    fun isLoaded(): Boolean
    fun isAuthorized(): Boolean
    fun isActive(): Boolean
    fun isStoryEnabled(): Boolean
    fun showApp(app: WebApiApplication)
    fun navigateTo(location: String?)
    fun reload()
    fun setLoading(loading: Boolean)
    fun setNotificationsEnabled(enabled: Boolean)
    fun setIdentityCard(contactInfo: ContactInfo?)
    fun setSwipeEnabled(enabled: Boolean)
    fun serializePayload(jsonObject: JSONObject): String
    val router: AppCallbacksBase


    /**
     * Kept in a nested object rather than as interface bodies, so callers pass the bridge in
     * explicitly and implementations cannot override it.
     */
    object Defaults {
        fun hasPermission(bridge: AppBridgeBase): Boolean {
            val router = bridge.router
            // The answer rests wholly on the router; appId is a non-null Long, so there is no null
            // case here.
            return router.hasAppPermission(bridge.appId)
        }
    }

    fun getMenuItems(): List<AppBindingListener>
}
