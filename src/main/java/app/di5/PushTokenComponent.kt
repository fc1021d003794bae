/*
 * Dagger component that builds the push-token graph from PushTokenModule and eight upstream
 * component interfaces. It exposes the push preferences and injects the token registration worker.
 * Dagger generates the implementation. It resolves bindings through the methods that the upstream
 * interfaces expose, and every one of the eight must be passed to the factory.
 */
package app.di5

import app.analytics4.AnalyticsProvider as AnalyticApi
import app.cookies.CookieDependencies
import app.feature.provider.CoreDependencies
import app.sydalor.PushPreferences
import appinfo.SettingsProvider
import app.component.factory.DependencyProvider as AppCampaignApi
import dagger.Component
import component.CoreComponent as DeviceInfoProviderApi
import app.di10.PreferencesProvider as PreferencesApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.notifications.token.create.RegistrationPushTokenWorker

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

    fun getPushNotificationsPreferences(): PushPreferences

    /**
     * Member injection: fills the injected fields of a worker instance that already exists,
     * instead of constructing it.
     */
    fun injectWorker(worker: RegistrationPushTokenWorker)

    @Component.Factory
    interface PushTokenComponentFactory {
        // Dagger matches each argument to the dependencies list by type, so the parameter names
        // here mean nothing to it.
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
