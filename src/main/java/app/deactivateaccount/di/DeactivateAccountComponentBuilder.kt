/*
 * Builds the account deactivation component when the holder asks for one by identifier. Each
 * dependency is looked up from the feature container and passed by name to
 * DeactivateAccountComponent's factory. The result is returned as a ScreenView, so callers see
 * only the base view type.
 */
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
import navigation2.NavigationBlockListener

class DeactivateAccountComponentBuilder(
    featureContainerManager: ScopedFeatureContainer
) : KeyedComponentHolder<ScreenView>(featureContainerManager) {

    /**
     * The identifier does not affect what is built; the same dependency lookups run on every call.
     */
    override fun buildComponent(identifier: String): ScreenView {
        return DeactivateAccountComponent.builder().create(
            baseCoreApi = getDependency(CoreDependencies::class.java),
            coreNetworkApi = getDependency(CoreNetworkApi::class.java),
            coreNavigationApi = getDependency(CoreNavigationApi::class.java),
            coreInteractorsApi = getDependency(ConfigProvider2::class.java),
            preferencesApi = getDependency(PreferencesProvider::class.java),
            analyticsApi = getDependency(AnalyticsProvider::class.java),
            navigationHandlerApi = getDependency(HandlerProvider::class.java),
            splashLauncher = toComponentKey(NavigationBlockListener::class.java) as NavigationBlockListener
        )
    }
}
