package app.di5

import analytic.AnalyticApi
import app.cookies.CookieDependencies
import app.feature.provider.CoreDependencies
import app.sydalor.PushPreferences
import appinfo.SettingsProvider
import campaign.AppCampaignApi
import dagger.Component
import deviceinfo.DeviceInfoProviderApi
import preferences.PreferencesApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.notifications.token.create.RegistrationPushTokenWorker

/**
 * Each dependency listed here must be passed to the factory below, one argument per interface.
 */
@Component(
    modules = [PushTokenModule::class],
    dependencies = [
        SettingsProvider::class,
        CookieDependencies::class,
        CoreDependencies::class,
        CoreNetworkApi::class,
        AnalyticApi::class,
        AppCampaignApi::class,
        PreferencesApi::class,
        DeviceInfoProviderApi::class,
    ]
)
internal interface PushTokenComponent {

    /**
     * Exposes push preferences to callers outside this graph.
     */
    fun getPushNotificationsPreferences(): PushPreferences

    /**
     * Workers are not built by Dagger, so their fields are filled through this member injection.
     */
    fun injectWorker(worker: RegistrationPushTokenWorker)

    @Component.Factory
    interface PushTokenComponentFactory {
        fun create(
            appInfoProviderApi: SettingsProvider,
            sessionInfoApi: CookieDependencies,
            baseCoreApi: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            analyticApi: AnalyticApi,
            appCampaignApi: AppCampaignApi,
            preferencesApi: PreferencesApi,
            deviceInfoProviderApi: DeviceInfoProviderApi,
        ): PushTokenComponent
    }
}
