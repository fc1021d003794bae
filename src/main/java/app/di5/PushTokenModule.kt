/*
 * Dagger module for the push-token creation pieces. It supplies a Retrofit client typed as
 * AppInfoApi and a nullable token provider chosen by Google Play services availability. It also
 * assembles the interactor implementation from ten collaborators, including that Retrofit client
 * and the profile client.
 */
package app.di5

import android.content.Context
import app.appinfo.AppInfoApi
import app.sydalor.PushPreferences
import appinfo.Settings2
import dagger.Module
import dagger.Provides
import dispatchers.DispatchersProvider
import app.request.signing.RequestSigner
import ru.meltenex.analytic.AnalyticConfig
import ru.meltenex.sunlight.device.AdvertisingIdRepository
import ru.meltenex.sunlight.extensions.isGooglePlayServicesAvailable
import ru.meltenex.sunlight.network.rest.profile.ProfileApi
import ru.meltenex.sunlight.notifications.token.create.analytic.CreatePushTokenAnalytic
import ru.meltenex.sunlight.notifications.token.create.domain.PushTokenCreateInteractor
import ru.meltenex.sunlight.notifications.token.create.domain.PushTokenCreateInteractorImpl
import ru.meltenex.sunlight.session.SessionInfoProvider
import push.token.FirebaseTokenProvider
import push.token.TokenProvider
import retrofit2.Retrofit

@Module
class PushTokenModule {

    /**
     * The method is unscoped, so Dagger creates a new Retrofit proxy for every injection.
     */
    @Provides
    fun providePushTokenCreateApi(retrofit: Retrofit): AppInfoApi {
        return retrofit.create(AppInfoApi::class.java)
    }

    // No token provider without Google Play services
    @Provides
    fun provideOptionalPushReceiver(context: Context): TokenProvider? {
        // The return type is nullable, so Dagger accepts this binding only where the requesting
        // site is also nullable.
        return if (context.isGooglePlayServicesAvailable()) {
            FirebaseTokenProvider(context)
        } else {
            null
        }
    }

    @Provides
    fun providePushTokenCreateInteractor(
        pushTokenCreateApi: AppInfoApi,
        profileApi: ProfileApi,
        createPushTokenAnalytic: CreatePushTokenAnalytic,
        pushNotificationsPreferences: PushPreferences,
        appInfoProvider: Settings2,
        sessionInfoProvider: SessionInfoProvider,
        dispatchersProvider: DispatchersProvider,
        appCampaignFactory: RequestSigner,
        analyticConfig: AnalyticConfig,
        advertisingRepository: AdvertisingIdRepository,
    ): PushTokenCreateInteractor {
        // The call is positional, so the argument order must match the
        // PushTokenCreateInteractorImpl constructor parameter for parameter.
        return PushTokenCreateInteractorImpl(
            pushTokenCreateApi, profileApi, createPushTokenAnalytic,
            pushNotificationsPreferences, appInfoProvider, sessionInfoProvider,
            dispatchersProvider, appCampaignFactory, analyticConfig, advertisingRepository
        )
    }
}
