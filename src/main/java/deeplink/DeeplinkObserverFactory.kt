/*
 * Creates a DeeplinkLifecycleObserver for an activity, sharing the factory's controller and
 * handler. It returns null when the app info marks deeplinks as disabled, so callers must
 * null-check before observing or registering it.
 */
package deeplink

import androidx.appcompat.app.AppCompatActivity
import appinfo.AppInfoProvider
import app.datahandling.DataHandler
import app.navigation4.NavigationController
import app.navigation4.NavigationMarker

/**
 * Возвращает null, если deeplink выключен.
 */
class DeeplinkObserverFactory(
    private val appInfoProvider: AppInfoProvider,
    private val deeplinkFacade: NavigationController,
    private val navigationHandler: DataHandler,
) {
    fun create(
        activity: AppCompatActivity,
        deeplinkAnalyticsListener: NavigationMarker? = null,
    ): DeeplinkLifecycleObserver? {
        // Checked on every create call rather than once at construction.
        return if (appInfoProvider.appInfo.isDeeplinkEnabled) {
            DeeplinkLifecycleObserver(
                activity = activity,
                deeplinkFacade = deeplinkFacade,
                navigationHandler = navigationHandler,
                deeplinkAnalyticsListener = deeplinkAnalyticsListener,
            )
        } else {
            null
        }
    }

}
