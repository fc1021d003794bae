// Stand-in for VK's API SDK (a sign-in service, not served, and no first-commit file holds it): the mini-app
// purchase methods of the VK API, as the calls SuperAppItemsProvider makes. A call is described with its
// parameters; reading an answer is not available here, as the VK API is not run.
package purchase

import api.json.Parsable
import com.vk.superapp.api.generated.InternalApiMethodCall
import items.AppItem
import items.AppItemInfo
import items.AppOrder

interface AppPurchaseApi {
    fun appItem(appId: Int, itemId: String): Parsable<AppItem> =
        InternalApiMethodCall<AppItem>("purchase.appItem") { _ -> throw notAvailable("purchase.appItem") }.apply {
            putIntParam("app_id", appId)
            putStringParam("item_id", itemId)
        }

    fun orderById(orderId: Int): Parsable<AppOrder> =
        InternalApiMethodCall<AppOrder>("purchase.orderById") { _ -> throw notAvailable("purchase.orderById") }
            .apply { putIntParam("order_id", orderId) }

    fun appItemInfo(appId: Int, itemId: String): Parsable<AppItemInfo> =
        InternalApiMethodCall<AppItemInfo>("purchase.appItemInfo") { _ -> throw notAvailable("purchase.appItemInfo") }.apply {
            putIntParam("app_id", appId)
            putStringParam("item_id", itemId)
        }

    companion object {
        fun get(): AppPurchaseApi = object : AppPurchaseApi {}
    }
}

private fun notAvailable(method: String) = UnsupportedOperationException("$method: the VK API is not available")
