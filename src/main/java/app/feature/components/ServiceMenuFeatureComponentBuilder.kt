/*
 * Builds the TertiaryContract feature component by looking up its dependencies from the keyed
 * holder by class and passing them, with the config supplier given at construction, to
 * PhoneOnboardingComponent's factory. No lookup is guarded, so a missing dependency aborts the
 * build with whatever getDependency throws. The identifier argument is not used.
 */
package app.feature.components

import app.analytics4.AnalyticsProvider
import app.auth.PhoneOnboardingComponent
import app.component.container.KeyedComponentHolder
import app.component.factory.DependencyProvider
import app.contract.RouterProvider
import app.contract.TertiaryContract
import app.cookie.component.CookieComponentApi
import app.di10.PreferencesProvider
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation.contracts.CloseableScreen
import app.navigation2.CoreNavigationApi
import app.navigation3.NavigationRouter
import app.onboarding.di.AuthOnboardingComponent
import app.abtest.AbTestComponent
import appinfo.SettingsProvider
import component.CoreComponent as SharedComponent
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.network.model.config.ConfigBase
import ui.navigation2.TabsNavigator

class ServiceMenuFeatureComponentBuilder(
    featureContainerManager: ScopedFeatureContainer,
    private val getConfigBaseAction: () -> ConfigBase,
) : KeyedComponentHolder<TertiaryContract>(featureContainerManager) {

    override fun buildComponent(identifier: String): TertiaryContract {
        // Arguments are positional and must follow the factory's order; the RouterProvider result
        // and all three toComponentKey results are cast, each throwing ClassCastException when the
        // registered object has another type.
        return PhoneOnboardingComponent.createFactory().create(
            getDependency(RouterProvider::class.java) as AuthOnboardingComponent,
            getDependency(CoreNavigationApi::class.java),
            getDependency(AnalyticsProvider::class.java),
            getDependency(SettingsProvider::class.java),
            getDependency(PreferencesProvider::class.java),
            getDependency(CoreDependencies::class.java),
            getDependency(CoreNetworkApi::class.java),
            getDependency(AbTestComponent::class.java),
            getDependency(CookieComponentApi::class.java),
            getDependency(ConfigProvider2::class.java),
            getDependency(SharedComponent::class.java),
            getDependency(DependencyProvider::class.java),
            toComponentKey(TabsNavigator::class.java) as TabsNavigator,
            toComponentKey(CloseableScreen::class.java) as CloseableScreen,
            toComponentKey(NavigationRouter::class.java) as NavigationRouter,
            getConfigBaseAction
        )
    }
}
