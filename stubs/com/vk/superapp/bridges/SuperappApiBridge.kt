// Stand-in for the VK mini-app SDK (a sign-in service, not served, and no first-commit file holds it): the
// API bridge that DefaultSuperappApiBridge implements. It is the kit's SuperappApi: the getters that meet one of
// the bridge's own contracts hand that one out, the others answer that the VK API is not available.
package com.vk.superapp.bridges

import app.model2.WebAppSubscribeStoryApp
import com.vk.superapp.api.contract.AccountApi
import com.vk.superapp.api.contract.AnalyticsApi
import com.vk.superapp.api.contract.AppInfoApi
import com.vk.superapp.api.contract.AppPurchaseProvider
import com.vk.superapp.api.contract.AppStateApi
import com.vk.superapp.api.contract.AuthApi
import com.vk.superapp.api.contract.AuthorizationApi
import com.vk.superapp.api.contract.BillingApi
import com.vk.superapp.api.contract.ConfigApi
import com.vk.superapp.api.contract.ContactInfoApi
import com.vk.superapp.api.contract.DefaultCoreApi
import com.vk.superapp.api.contract.DefaultOrdersApi
import com.vk.superapp.api.contract.DefaultPaymentsApi
import com.vk.superapp.api.contract.DefaultStorageApi
import com.vk.superapp.api.contract.EmailApi
import com.vk.superapp.api.contract.ExternalAuthApi
import com.vk.superapp.api.contract.GroupApi
import com.vk.superapp.api.contract.GroupsApi
import com.vk.superapp.api.contract.IdentityApi
import com.vk.superapp.api.contract.InstantRestoreApi
import com.vk.superapp.api.contract.IntentsApi
import com.vk.superapp.api.contract.JsonRequestApi
import com.vk.superapp.api.contract.MessagesApi
import com.vk.superapp.api.contract.NameCheckApi
import com.vk.superapp.api.contract.NotificationApi
import com.vk.superapp.api.contract.OrdersProxyApi
import com.vk.superapp.api.contract.OtpApi
import com.vk.superapp.api.contract.PaymentsApi
import com.vk.superapp.api.contract.PixelTrackingApi
import com.vk.superapp.api.contract.PromoApi
import com.vk.superapp.api.contract.RestoreApi
import com.vk.superapp.api.contract.SettingsApi
import com.vk.superapp.api.contract.StatApi
import com.vk.superapp.api.contract.StorageApi
import com.vk.superapp.api.contract.SuperAppApi
import com.vk.superapp.api.contract.SuperAppRootApi
import com.vk.superapp.api.contract.SurveyApi
import com.vk.superapp.api.contract.TranslationApi
import com.vk.superapp.api.contract.UsersApi
import com.vk.superapp.api.contract.UtilsApi
import com.vk.superapp.api.contract.WalletApi
import io.reactivex.rxjava3.core.Observable

interface SuperappApiBridge : SuperappApi {
    val authApi: AuthApi
    val accountApi: AccountApi
    val appMainApi: SuperAppRootApi
    val appApi: SuperAppApi
    val usersApi: UsersApi
    val groupApi: GroupApi
    val notificationApi: NotificationApi
    val paymentsApi: PaymentsApi
    val statApi: StatApi
    val storageApi: StorageApi
    val adsApi: PixelTrackingApi
    val defaultPaymentsApi: DefaultPaymentsApi
    val restoreApi: RestoreApi
    val utilsApi: UtilsApi
    val settingsApi: SettingsApi
    val identityApi: IdentityApi
    val emailApi: EmailApi
    val messagesApi: MessagesApi
    val surveyApi: SurveyApi
    val walletApi: WalletApi
    val defaultCoreApi: DefaultCoreApi
    val ordersApi: DefaultOrdersApi
    val defaultOrdersApi: OrdersProxyApi
    val defaultStorageApi: DefaultStorageApi

    fun subscribeStoryToApp(appSubscribe: WebAppSubscribeStoryApp): Observable<String>

    fun getAccessToken(): String

    fun setAccessTokenValue(newAccessToken: String)

    fun currentTimeMs(): Long

    override fun setAnonymousToken(token: String) = setAccessTokenValue(token)

    override fun subscribeEvents(appSubscribe: WebAppSubscribeStoryApp): Observable<String> =
        subscribeStoryToApp(appSubscribe)

    override fun getServerTime(): Long = currentTimeMs()

    override fun getOrdersApi(): AuthApi = authApi

    override fun getAdsApi(): AccountApi = accountApi

    override fun getStatsApi(): UsersApi = usersApi

    override fun getPaymentsApi(): StorageApi = storageApi

    override fun getCountersApi(): PixelTrackingApi = adsApi

    override fun getFeedbackApi(): AppPurchaseProvider = walletApi

    override fun getGamesApi(): SuperAppApi = appApi

    /**
     * Each getter from here down, getLanguageCode included, throws UnsupportedOperationException
     * (built by notAvailable) in this stub, unlike the SDK, where these getters hand out the API
     * objects. Only the seven getters above return one of this bridge's own properties, and
     * setAnonymousToken, subscribeEvents and getServerTime pass on to this bridge's own methods.
     */
    override fun getAnalyticsApi(): ExternalAuthApi = throw notAvailable("getAnalyticsApi")

    override fun getAuthApi(): AuthorizationApi = throw notAvailable("getAuthApi")

    override fun getCatalogApi(): AnalyticsApi = throw notAvailable("getCatalogApi")

    override fun getCommunitiesApi(): ContactInfoApi = throw notAvailable("getCommunitiesApi")

    override fun getConfigApi(): GroupsApi = throw notAvailable("getConfigApi")

    override fun getFriendsApi(): AppStateApi = throw notAvailable("getFriendsApi")

    override fun getLanguageCode(): String = throw notAvailable("getLanguageCode")

    override fun getMarketApi(): IntentsApi = throw notAvailable("getMarketApi")

    override fun getNotificationsApi(): BillingApi = throw notAvailable("getNotificationsApi")

    override fun getSettingsApi(): AppInfoApi = throw notAvailable("getSettingsApi")

    override fun getShareApi(): PromoApi = throw notAvailable("getShareApi")

    override fun getStorageApi(): JsonRequestApi = throw notAvailable("getStorageApi")

    override fun getStoriesApi(): TranslationApi = throw notAvailable("getStoriesApi")

    override fun getTransactionsApi(): OtpApi = throw notAvailable("getTransactionsApi")

    override fun getUsersApi(): NameCheckApi = throw notAvailable("getUsersApi")

    override fun getVkPayApi(): InstantRestoreApi = throw notAvailable("getVkPayApi")

    override fun getWebApi(): ConfigApi = throw notAvailable("getWebApi")
}

private fun notAvailable(call: String) = UnsupportedOperationException("SuperappApi.$call: the VK API is not available")
