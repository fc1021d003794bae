/*
 * Logs a user out: perform starts the server-side logout on a background coroutine and, without
 * waiting for it, records an analytics event and wipes the local session state. Failures in that
 * coroutine go to LogoutExceptionHandler, which only logs them, so a failed network logout never
 * stops or undoes the local clearing. The local steps run on the calling thread in the order
 * written.
 */
package ru.galrenix.appdating.feature.logout.domain

import logout.LogoutEvent
import actions.ActionListener
import dispatchers.DispatchersProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.share.prefs.RenreRelUserStatusPrefs
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.logout.repository.LogoutRepository
import ru.meltenex.sunlight.network.cookie.CookieFacade
import ru.meltenex.sunlight.prefs.CachePreferences
import ru.meltenex.sunlight.prefs.FeaturePreferences
import ru.meltenex.sunlight.prefs.ProfilePreferences
import app.onboarding.OnboardingPreferences
import app.chat.SessionController

class DatingLogoutInteractorImpl(
    private val renreRelPreferences: FeaturePreferences,
    private val videoChatLogoutInteractor: SessionController,
    private val profilePreferences: ProfilePreferences,
    private val cookieFacade: CookieFacade,
    private val analytics: Analytics,
    private val renreRelUserStatusPreference: RenreRelUserStatusPrefs,
    private val fenbefenOnboardingPreference: OnboardingPreferences,
    private val onboardingPreferences: CachePreferences,
    private val logoutRepository: LogoutRepository,
    dispatchersProvider: DispatchersProvider
) : ActionListener {

    /**
     * Passing the CoroutineExceptionHandler companion as the key puts this element in the standard
     * handler slot, so uncaught coroutine exceptions reach it.
     */
    private val exceptionHandler = LogoutExceptionHandler(CoroutineExceptionHandler)
    private val scope = CoroutineScope(dispatchersProvider.background() + exceptionHandler)

    override fun perform() {
        scope.launch(exceptionHandler) {
            logoutRepository.logout()
        }
        // customerId is read here, before profilePreferences.clear() below wipes it.
        analytics.trackEvent(LogoutEvent(profilePreferences.customerId))
        videoChatLogoutInteractor.dropSession()
        cookieFacade.clearCookieSessionId()
        profilePreferences.clear()
        renreRelUserStatusPreference.clear()
        fenbefenOnboardingPreference.clear()
        onboardingPreferences.clear()
        renreRelPreferences.clear()
    }

    class LogoutExceptionHandler(key: CoroutineExceptionHandler.Key)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Logs with the class tag and swallows the exception, so nothing reaches the caller of
         * perform.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.logException(TAG, exception)
        }
    }

    companion object {
        private const val TAG = "DatingLogoutInteractorImpl"
    }
}
