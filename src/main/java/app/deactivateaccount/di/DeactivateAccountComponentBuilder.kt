package app.deactivateaccount.di

import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.datahandling.HandlerProvider
import app.di10.PreferencesProvider
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import ui.base.ScreenView
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.splash_api.navigation.SplashLauncher

class DeactivateAccountComponentBuilder(
    featureContainerManager: ScopedFeatureContainer
) : KeyedComponentHolder<ScreenView>(featureContainerManager) {

    override fun buildComponent(identifier: String): ScreenView {
        // Every dependency is resolved each time a component is built; requireDependency is used
        // for the core APIs, while the splash launcher comes from getLauncher.
        return DeactivateAccountComponent.builder().create(
            baseCoreApi = requireDependency(CoreDependencies::class.java),
            coreNetworkApi = requireDependency(CoreNetworkApi::class.java),
            coreNavigationApi = requireDependency(CoreNavigationApi::class.java),
            coreInteractorsApi = requireDependency(ConfigProvider2::class.java),
            preferencesApi = requireDependency(PreferencesProvider::class.java),
            analyticsApi = requireDependency(AnalyticsProvider::class.java),
            navigationHandlerApi = requireDependency(HandlerProvider::class.java),
            splashLauncher = getLauncher(SplashLauncher::class.java) as SplashLauncher
        )
    }
}
