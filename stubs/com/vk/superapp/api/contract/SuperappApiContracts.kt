// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the authorization and
// purchases contracts that SuperappApi hands out.
package com.vk.superapp.api.contract

import items.AppItem
import items.AppItemInfo
import items.AppOrder
import reactive.ApiCall

/**
 * The in-app purchases contract that SuperappApi.getFeedbackApi hands out.
 */
interface AppPurchaseProvider {
    fun appItem(appId: Long, itemId: String): ApiCall<AppItem>

    fun orderById(orderId: Int): ApiCall<AppOrder>

    fun appItemInfo(appId: Long, itemId: String): ApiCall<AppItemInfo>
}

/**
 * The authorization contract that SuperappApi.getAuthApi hands out.
 */
interface AuthorizationApi

/**
 * The contract that ApiContractImpl implements, which declares nothing.
 */
interface ApiContract

/**
 * What a contract call answers with here: the VK API is a sign-in service that is not run on this machine.
 */
internal fun notAvailable(call: String): Throwable = UnsupportedOperationException("$call: the VK API is not available")

/**
 * The wallet contract of the default API bridge: the in-app purchases one under the bridge's name.
 */
typealias WalletApi = AppPurchaseProvider

// The default API bridge's contracts whose members no caller uses, with the plain instances the bridge makes.
interface DatabaseApi
interface DefaultApi
interface DefaultCoreApi
interface DefaultDatabaseApi
interface DefaultOrdersApi
interface DefaultPaymentsApi
interface DefaultStorageApi
interface FriendsApi
interface GroupApi
interface IdentityApi
interface MessagesApi
interface NotificationApi
interface OrdersProxyApi
interface PaymentsApi
interface RestoreApi
interface RunApi
interface SettingsApi
interface StatApi
interface SuperAppRootApi
interface SurveyApi
interface UtilsApi

class ControlItemBinding
class DefaultCoreApiImpl : DefaultCoreApi
class DefaultDatabaseImpl : DefaultDatabaseApi
class DefaultPaymentsApiImpl : DefaultPaymentsApi
class DefaultStorageApiImpl : DefaultStorageApi
class OrdersProxy : OrdersProxyApi
class PaymentsApiImpl : PaymentsApi
class ProxyState : DefaultApi

object DefaultSuperappApi {
    class App : SuperAppRootApi
}

/**
 * Maps the VK API's personal discount to the kit's [config.PersonalDiscount], which has no fields here.
 */
class OrdersDiscountMapper {
    fun map(dto: com.vk.api.generated.orders.dto.OrdersPersonalDiscountDto): config.PersonalDiscount =
        config.PersonalDiscount()
}
