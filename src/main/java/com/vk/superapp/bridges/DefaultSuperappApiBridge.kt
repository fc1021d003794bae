/*
 * Supplies a default SuperappApiBridge in which each API contract is backed by a fixed
 * implementation created once when the bridge is constructed, and the remaining calls are answered
 * locally. Callers reach the contracts through the overridden properties, and appApi is the only
 * one of them declared var. Access tokens take two separate paths: setAccessToken hands the token
 * to SuperappApiCore, while setAccessTokenValue and getAccessToken only write and read the private
 * accessToken field. A value passed to one path is therefore not seen by the other. Story
 * subscription is a logged no-op, and the clock is the system wall clock.
 */
package com.vk.superapp.bridges

import com.vk.superapp.api.contract.AccountApi
import com.vk.superapp.api.contract.AuthApi
import com.vk.superapp.api.contract.ContractHolder
import com.vk.superapp.api.contract.ControlItemBinding
import com.vk.superapp.api.contract.DatabaseApi
import com.vk.superapp.api.contract.DefaultApi
import com.vk.superapp.api.contract.DefaultCoreApi
import com.vk.superapp.api.contract.DefaultCoreApiImpl
import com.vk.superapp.api.contract.DefaultDatabaseApi
import com.vk.superapp.api.contract.DefaultDatabaseImpl
import com.vk.superapp.api.contract.DefaultOrdersApi
import com.vk.superapp.api.contract.DefaultPaymentsApi
import com.vk.superapp.api.contract.DefaultPaymentsApiImpl
import com.vk.superapp.api.contract.DefaultStorageApi
import com.vk.superapp.api.contract.DefaultStorageApiImpl
import com.vk.superapp.api.contract.DefaultSuperappApi.App
import com.vk.superapp.api.contract.EmailApi
import com.vk.superapp.api.contract.FriendsApi
import com.vk.superapp.api.contract.GeneratedSuperappApi.Account
import com.vk.superapp.api.contract.GeneratedSuperappApi.Advertisement
import com.vk.superapp.api.contract.GeneratedSuperappApi.Birthday
import com.vk.superapp.api.contract.GeneratedSuperappApi.Database
import com.vk.superapp.api.contract.GeneratedSuperappApi.Email
import com.vk.superapp.api.contract.GeneratedSuperappApi.Friends
import com.vk.superapp.api.contract.GeneratedSuperappApi.Group
import com.vk.superapp.api.contract.GeneratedSuperappApi.Identity
import com.vk.superapp.api.contract.GeneratedSuperappApi.Messages
import com.vk.superapp.api.contract.GeneratedSuperappApi.Notification
import com.vk.superapp.api.contract.GeneratedSuperappApi.Orders
import com.vk.superapp.api.contract.GeneratedSuperappApi.Settings
import com.vk.superapp.api.contract.GeneratedSuperappApi.Stat
import com.vk.superapp.api.contract.GeneratedSuperappApi.Storage
import com.vk.superapp.api.contract.GeneratedSuperappApi.SuperApp
import com.vk.superapp.api.contract.GeneratedSuperappApi.Survey
import com.vk.superapp.api.contract.GeneratedSuperappApi.Users
import com.vk.superapp.api.contract.GeneratedSuperappApi.VkRestore
import com.vk.superapp.api.contract.GeneratedSuperappApi.VkRun
import com.vk.superapp.api.contract.GeneratedSuperappApi.VkUtils
import com.vk.superapp.api.contract.GeneratedSuperappApi.VkWorkout
import com.vk.superapp.api.contract.GroupApi
import com.vk.superapp.api.contract.IdentityApi
import com.vk.superapp.api.contract.MessagesApi
import com.vk.superapp.api.contract.NotificationApi
import com.vk.superapp.api.contract.OrdersProxy
import com.vk.superapp.api.contract.OrdersProxyApi
import com.vk.superapp.api.contract.PaymentsApi
import com.vk.superapp.api.contract.PaymentsApiImpl
import com.vk.superapp.api.contract.PixelTrackingApi
import com.vk.superapp.api.contract.ProxyState
import com.vk.superapp.api.contract.RestoreApi
import com.vk.superapp.api.contract.RunApi
import com.vk.superapp.api.contract.SettingsApi
import com.vk.superapp.api.contract.StatApi
import com.vk.superapp.api.contract.StorageApi
import com.vk.superapp.api.contract.SuperAppApi
import com.vk.superapp.api.contract.SuperAppItemsProvider
import com.vk.superapp.api.contract.SuperAppMarker
import com.vk.superapp.api.contract.SuperAppRootApi
import com.vk.superapp.api.contract.SurveyApi
import com.vk.superapp.api.contract.UsersApi
import com.vk.superapp.api.contract.UtilsApi
import com.vk.superapp.api.contract.VkPayApi
import com.vk.superapp.api.contract.WalletApi
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.core.utils.WebLogger
import io.reactivex.rxjava3.core.Observable
import app.model2.WebAppSubscribeStoryApp

/**
 * Open, so a subclass can override individual members. Properties are initialized in declaration
 * order when an instance is created, so every contract object exists before any method runs.
 */
internal open class DefaultSuperappApiBridge : SuperappApiBridge {

    /**
     * Holds only what setAccessTokenValue stores; setAccessToken never writes here. getAccessToken
     * returns this initial value until setAccessTokenValue has run.
     */
    private var accessToken: String = ""

    /**
     * authApi is backed by VkPayApi and walletApi by SuperAppItemsProvider; callers can use only
     * what the declared property types offer, whatever the implementing class is called.
     */
    override val authApi: AuthApi = VkPayApi()
    override val accountApi: AccountApi = Account()
    /**
     * Declared var, unlike the other overridden contracts, so the SuperApp instance created here
     * can be replaced after construction.
     */
    override var appApi: SuperAppApi = SuperApp()
    override val appMainApi: SuperAppRootApi = App()
    override val usersApi: UsersApi = Users()
    private var friendsApi: FriendsApi = Friends()
    override val groupApi: GroupApi = Group()
    override val notificationApi: NotificationApi = Notification()
    override val paymentsApi: PaymentsApi = PaymentsApiImpl()
    override val statApi: StatApi = Stat()
    override val storageApi: StorageApi = Storage()
    override val adsApi: PixelTrackingApi = Advertisement()
    private var clientApi: DefaultApi = ProxyState()
    override val defaultPaymentsApi: DefaultPaymentsApi = DefaultPaymentsApiImpl()
    override val restoreApi: RestoreApi = VkRestore()
    override val utilsApi: UtilsApi = VkUtils()
    override val settingsApi: SettingsApi = Settings()
    private var runApi: RunApi = VkRun()
    override val identityApi: IdentityApi = Identity()
    private var defaultDatabaseApi: DefaultDatabaseApi = DefaultDatabaseImpl()
    private var databaseApi: DatabaseApi = Database()
    override val emailApi: EmailApi = Email()
    private var birthdayApi: SuperAppMarker = Birthday()
    override val messagesApi: MessagesApi = Messages()
    override val surveyApi: SurveyApi = Survey()
    private val workoutApi: ContractHolder = ContractHolder()
    private val defaultWorkoutApi: ControlItemBinding = ControlItemBinding()
    private val workoutStatusApi: VkWorkout = VkWorkout()
    override val walletApi: WalletApi = SuperAppItemsProvider()
    override val defaultCoreApi: DefaultCoreApi = DefaultCoreApiImpl()
    /**
     * Mind the property types: ordersApi is a DefaultOrdersApi backed by Orders, while
     * defaultOrdersApi is an OrdersProxyApi backed by OrdersProxy.
     */
    override val ordersApi: DefaultOrdersApi = Orders()
    override val defaultOrdersApi: OrdersProxyApi = OrdersProxy()
    override val defaultStorageApi: DefaultStorageApi = DefaultStorageApiImpl()

    /**
     * Logs the call and returns Observable.empty(), which completes at once without emitting.
     * Subscribers get onComplete and never a string, and appSubscribe is ignored.
     */
    override fun subscribeStoryToApp(appSubscribe: WebAppSubscribeStoryApp): Observable<String> {
        WebLogger.log("DefaultSuperappApiBridge.subscribeStoryToApp was called.")
        return Observable.empty()
    }

    /**
     * Forwards the token, possibly null, to SuperappApiCore and leaves the local field unchanged,
     * so a later getAccessToken does not return it.
     */
    override fun setAccessToken(accessToken: String?) {
        SuperappApiCore.setAccessToken(accessToken)
    }

    /**
     * Returns the value set by setAccessTokenValue, not the token given to setAccessToken.
     */
    override fun getAccessToken(): String = accessToken

    /**
     * Only updates the local field; SuperappApiCore is not told about the new value.
     */
    override fun setAccessTokenValue(newAccessToken: String) {
        accessToken = newAccessToken
    }

    /**
     * Wall-clock milliseconds since the Unix epoch. The value follows changes to the device clock,
     * so the difference between two calls can be negative.
     */
    override fun currentTimeMs(): Long {
        return System.currentTimeMillis()
    }

}
