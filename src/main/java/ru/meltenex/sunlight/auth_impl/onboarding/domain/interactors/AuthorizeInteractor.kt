/*
 * Runs the sign-in flow: it requests a confirmation code by email or phone, checks the code, and
 * after a successful check or a silent VK login it syncs remote config, loads the profile and A/B
 * tests in parallel, then registers the customer ID. The companion authFlag carries the new-user
 * status from the code request or VK provider to event tracking, so one of those must run before
 * loadUserData. Profile loading stores the customer ID and email in preferences and updates the
 * analytics customer before events are tracked. registerCustomerId reads that stored ID, so it
 * runs only after loading finishes.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors

import app.analytics.events.AppsFlyerLoginEvent
import app.analytics.events.RegistrationEvent
import app.analytics.events.DatingRegistrationEvent
import app.analytics.events.DatingSuccessAuthorizationEvent
import app.analytics.events.ProfileLoginSuccessEvent
import app.analytics.CustomerInfo
import appinfo.Settings2
import auth.model.AuthEmailRequest
import auth.model.AuthMobileRequest
import auth.model.ConfirmCodeRequest
import auth.model.AuthMobileResponse
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dispatchers.DispatchersProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.sydalor.PushPreferences
import app.cookies.remoteconfig.RemoteConfigSyncer
import ru.meltenex.analytic.AnalyticConfig
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.abtest.data.AbTestRepository
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStore
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.AuthType
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.ConfirmationCodeSentBy
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.AuthRemoteSource
import ru.meltenex.sunlight.extensions.ClientIdProvider
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.profile.UserRegActionData
import ru.meltenex.sunlight.prefs.ProfilePreferences
import app.request.signing.RequestSigner
import vkauth.SilentAuthProvider

class AuthorizeInteractor(
    internal val onboardingRepository: AuthRemoteSource,
    private val abTestsRepository: AbTestRepository,
    private val abTestsPersistenceStore: AbTestsPersistenceStore,
    private val analyticConfig: AnalyticConfig,
    private val analytics: Analytics,
    private val dispatchersProvider: DispatchersProvider,
    internal val firebaseConfigCookieManager: RemoteConfigSyncer,
    internal val pushNotificationsPreferences: PushPreferences,
    private val profilePreferences: ProfilePreferences,
    internal val appCampaignFactory: RequestSigner,
    private val appInfoProvider: Settings2
) {

    companion object {
        /**
         * Shared process-wide flag, written by authByVk and the two send-code methods and read by
         * trackAuthEvents. It keeps its last value between calls.
         */
        internal var authFlag: Boolean = false
    }

    /**
     * Only non-dating apps send a reg action. It uses the customer ID that loadUserData stored;
     * the other three fields are null.
     */
    internal suspend fun registerCustomerId() {
        if (!appInfoProvider.appInfo.isDating) {
            onboardingRepository.submitRegAction(
                UserRegActionData(profilePreferences.getCustomerId(), null, null, null)
            )
        }
    }

    /**
     * Always sends the AppsFlyer login event, then either the dating or the profile login-success
     * event. When authFlag is true it also sends a registration event, plus a dating registration
     * event for dating apps. A new dating user produces four events; a returning non-dating user
     * produces two.
     */
    private fun trackAuthEvents(customerUserId: String, authType: AuthType) {
        val isDatingUser = appInfoProvider.appInfo.isDating
        analytics.trackEvent(
            event = AppsFlyerLoginEvent(
                customerUserId = customerUserId,
                authType = authType
            )
        )
        if (isDatingUser) {
            analytics.trackEvent(
                event = DatingSuccessAuthorizationEvent(
                    authType = authType
                )
            )
        } else {
            analytics.trackEvent(
                event = ProfileLoginSuccessEvent(
                    authType = authType
                )
            )
        }
        if (authFlag) {
            analytics.trackEvent(
                event = RegistrationEvent(
                    customerUserId = customerUserId
                )
            )
            if (isDatingUser) {
                analytics.trackEvent(
                    event = DatingRegistrationEvent(
                        customerUserId = customerUserId,
                        authType = authType
                    )
                )
            }
        }
    }

    /**
     * Stored A/B tests are replaced only on Status.Success; any other status leaves the saved
     * tests as they were.
     */
    internal suspend fun loadAbTests() {
        withContext(dispatchersProvider.io) {
            val data = abTestsRepository.fetchAbTests()
            if (data.status == Status.Success) {
                abTestsPersistenceStore.saveAbTests(data = data.data)
            }
        }
    }

    /**
     * If getInfo returns no data, nothing is stored, the analytics customer is not updated and no
     * events are tracked.
     */
    internal suspend fun loadUserData(authType: AuthType) {
        withContext(dispatchersProvider.io) {
            val user = onboardingRepository.getInfo().data
            user?.let {
                val analyticUser = CustomerInfo(email = user.email, customerId = user.customerId)
                // Preferences are written before tracking, so registerCustomerId, called after
                // this method, sees the new ID.
                profilePreferences.setCustomerId(it.customerId)
                profilePreferences.setEmail(it.email)
                analyticConfig.updateCustomer(customer = analyticUser)
                trackAuthEvents(customerUserId = user.customerId, authType = authType)
            }
        }
    }

    /**
     * The flag is taken from SilentAuthProvider before any loading, so tracking inside
     * loadUserData sees it.
     */
    suspend fun authByVk() {
        authFlag = SilentAuthProvider.accountFlag
        withContext(dispatchersProvider.io) {
            firebaseConfigCookieManager.syncRemoteConfig(
                config = FirebaseRemoteConfig.getInstance()
            )
            // Both loads run concurrently inside this scope. A failure in one cancels the other
            // and propagates before registerCustomerId runs.
            val user = async { loadUserData(AuthType.VK) }
            val tests = async { loadAbTests() }
            user.await()
            tests.await()
            registerCustomerId()
        }
    }

    suspend fun authSendCodeByEmail(
        email: String,
        retryCodeMeta: String?
    ): DataWrapper<AuthMobileResponse> {
        return withContext(dispatchersProvider.io) {
            val request = AuthEmailRequest(
                email = email,
                retryMeta = retryCodeMeta
            )
            // This path generates a fresh client ID, while the phone path uses getClientId. The
            // same ID is signed and sent with the request.
            val id = ClientIdProvider.generate()
            val signature = appCampaignFactory.signWithCampaign(id)
            val it = onboardingRepository.requestEmailAuth(request, signature, id)
            // authFlag changes only when the response carries data; an empty response keeps the
            // previous value.
            it.data?.let { data -> authFlag = data.isNewUser }
            return@withContext it
        }
    }

    suspend fun authSendCodeByPhone(
        phoneNumber: String,
        retryCodeMeta: String?
    ): DataWrapper<AuthMobileResponse> =
        withContext(dispatchersProvider.io) {
            // The country prefix "7" is prepended, so "9001234567" is sent as "79001234567".
            val requestParams = AuthMobileRequest("7" + phoneNumber, retryCodeMeta)
            val clientId = ClientIdProvider.getClientId()
            val appCampaign = appCampaignFactory.signWithCampaign(clientId)
            onboardingRepository.requestMobileAuth(requestParams, appCampaign, clientId).also {
                val data = it.data ?: return@also
                authFlag = data.isNewUser
            }
        }

    suspend fun checkConfirmCode(
        confirmCode: String,
        checkCodeMeta: String,
        codeSentBy: ConfirmationCodeSentBy?
    ): DataWrapper<Unit> =
        withContext(dispatchersProvider.io) {
            val result = onboardingRepository.confirmCode(
                ConfirmCodeRequest(confirmCode, checkCodeMeta, pushNotificationsPreferences.pushToken)
            )
            // A null codeSentBy, or any value other than FLASHCALL or EMAIL, is tracked as SMS.
            val authType = when (codeSentBy) {
                ConfirmationCodeSentBy.FLASHCALL -> AuthType.FLASHCALL
                ConfirmationCodeSentBy.EMAIL -> AuthType.EMAIL
                else -> AuthType.SMS
            }
            // A failed confirmation returns before any syncing or loading.
            if (result.status != Status.Success) return@withContext result
            firebaseConfigCookieManager.syncRemoteConfig(FirebaseRemoteConfig.getInstance())
            // User data and A/B tests load in parallel; both finish before the customer is registered.
            listOf(launch { loadUserData(authType) }, launch { loadAbTests() }).joinAll()
            registerCustomerId()
            // The confirmation result is returned unchanged. A load that finds no profile data or
            // A/B tests does not alter it.
            result
        }
}
