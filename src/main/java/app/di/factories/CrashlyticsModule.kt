/*
 * Factory methods that build the parts of push and deep-link handling: two Base64 mappers, the
 * FirebaseCrashlytics instance, and a DeepLinkService backed by AppsFlyerDeepLinkService. The view
 * mapper needs the Crashlytics instance, so provideCrashlytics feeds provideViewMapper, and
 * providePushHandler then takes both mappers together with the settings and the AppsFlyer init
 * interactor.
 */
package app.di.factories

import android.content.Context
import app.deeplink.AppsFlyerDeepLinkService
import app.deeplink.DeepLinkService
import app.notifications.mapping.Base64NotificationMapper
import app.notifications.mapping.Base64ViewDataMapper
import appinfo.Settings2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.meltenex.sunlight.interactors.AppsflyerInitInteractor

class CrashlyticsModule {
    /**
     * Builds a new mapper on each call; nothing here keeps or reuses it.
     */
    fun provideNotificationMapper(): Base64NotificationMapper = Base64NotificationMapper()

    fun provideViewMapper(firebaseCrashlytics: FirebaseCrashlytics): Base64ViewDataMapper =
        Base64ViewDataMapper(firebaseCrashlytics)

    /**
     * Returns the Firebase library's shared default instance rather than constructing a new one.
     */
    fun provideCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    fun providePushHandler(
        context: Context,
        base64ToNoficationDataMapper: Base64NotificationMapper,
        base64ToViewDataMapper: Base64ViewDataMapper,
        appInfoProvider: Settings2,
        appsflyerInitInteractor: AppsflyerInitInteractor
    ): DeepLinkService {
        return AppsFlyerDeepLinkService(
            context,
            base64ToNoficationDataMapper,
            base64ToViewDataMapper,
            appInfoProvider,
            appsflyerInitInteractor
        )
    }
}
