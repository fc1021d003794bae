/*
 * Gathers plain factory functions that turn dependencies the caller already has into the objects
 * the app uses: the config's additional API URL list, an Appsflyer init interactor, a logout
 * handler and WorkManager. The class holds no state. The interactor methods construct a new object
 * on each call, while provideWorkManager hands back the instance WorkManager keeps for the
 * process.
 */
package app.di3

import actions.ActionListener
import android.content.Context
import androidx.work.WorkManager
import app.chat.SessionController
import app.onboarding.OnboardingPreferences
import app.share.prefs.RenreRelUserStatusPrefs
import appinfo.Settings2
import dispatchers.DispatchersProvider
import ru.galrenix.appdating.config.utils.ConfigProvider2
import ru.galrenix.appdating.feature.logout.domain.DatingLogoutInteractorImpl
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.interactors.AppsflyerInitInteractor
import ru.meltenex.sunlight.interactors.AppsflyerInitInteractorImpl
import ru.meltenex.sunlight.logout.repository.LogoutRepository
import ru.meltenex.sunlight.network.cookie.CookieFacade
import ru.meltenex.sunlight.prefs.CachePreferences
import ru.meltenex.sunlight.prefs.FeaturePreferences2
import ru.meltenex.sunlight.prefs.ProfilePreferences

class AppProvidersModule {
    /**
     * Returns the config's additional API URLs as is. The result type allows null, so consumers must handle
     * a missing list.
     */
    fun provideConfigList(configProvider: ConfigProvider2): List<String>? {
        val config = configProvider.getConfig()
        val remoteConfig = config.config
        return remoteConfig.additionalApiUrls
    }

    fun provideAppsflyerInteractor(
        context: Context,
        appInfoProvider: Settings2,
        dispatchersProvider: DispatchersProvider,
    ): AppsflyerInitInteractor {
        // Only adapts types: the implementation gets the three arguments unchanged and is returned
        // under its AppsflyerInitInteractor interface.
        return AppsflyerInitInteractorImpl(context, appInfoProvider, dispatchersProvider)
    }

    fun provideLogoutInteractor(
        renreRelPreferences: FeaturePreferences2,
        videoChatLogoutInteractor: SessionController,
        profilePreferences: ProfilePreferences,
        cookieFacade: CookieFacade,
        analytics: Analytics,
        renreRelUserStatusPreference: RenreRelUserStatusPrefs,
        fenbefenOnboardingPreference: OnboardingPreferences,
        onboardingPreferences: CachePreferences,
        logoutRepository: LogoutRepository,
        dispatchersProvider: DispatchersProvider
    ): ActionListener {
        // The logout handler is exposed only as ActionListener, and the ten arguments reach
        // DatingLogoutInteractorImpl positionally in the order they are declared here. Reordering
        // the parameters on either side therefore changes which preference or service object lands
        // in which constructor slot whenever the types still match.
        return DatingLogoutInteractorImpl(
            renreRelPreferences,
            videoChatLogoutInteractor,
            profilePreferences,
            cookieFacade,
            analytics,
            renreRelUserStatusPreference,
            fenbefenOnboardingPreference,
            onboardingPreferences,
            logoutRepository,
            dispatchersProvider
        )
    }

    fun provideWorkManager(
        context: Context
    ): WorkManager {
        // WorkManager.getInstance returns the process-wide instance rather than a new object, so
        // every caller of this method shares the same WorkManager.
        return WorkManager.getInstance(context)
    }
}
