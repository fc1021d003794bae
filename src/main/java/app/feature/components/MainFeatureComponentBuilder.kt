/*
 * Builds the PrimaryContract feature component by collecting a long list of dependencies from the
 * keyed holder and passing them, together with three values given at construction, to
 * ConfirmCodeComponents' factory. Only the delay config listener is optional: it is looked up
 * first and replaced by null when the lookup throws IllegalStateException, while every other
 * lookup lets its failure propagate and aborts the build. The identifier argument is not used.
 */
package app.feature.components

import activities.service.DelayConfigListener
import activities.service.ServiceProvider2
import app.abtest.AbTestComponent
import app.analytics4.AnalyticsProvider
import app.auth.ConfirmCodeComponents
import app.callback.ActionListener
import app.component.container.KeyedComponentHolder
import app.component.factory.DependencyProvider
import app.contract.PrimaryContract
import app.contract.RouterProvider
import app.cookie.component.CookieComponentApi
import app.datahandling.DataHandler
import app.di10.PreferencesProvider
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.onboarding.di.AuthOnboardingComponent
import appinfo.SettingsProvider
import component.CoreComponent as SharedComponent
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.network.model.config.ConfigBase
import ui.navigation2.TabsNavigator

class MainFeatureComponentBuilder(
    featureContainerManager: ScopedFeatureContainer,
    private val getConfigBaseAction: () -> ConfigBase,
    private val favoritesSynchronizationWorkerStarter: ActionListener?,
    private val navigationHandler: DataHandler
) : KeyedComponentHolder<PrimaryContract>(featureContainerManager) {

    override fun buildComponent(identifier: String): PrimaryContract {
        // IllegalStateException from either the ServiceProvider2 lookup or getDelayConfigListener
        // yields null; other exception types still propagate.
        val delayConfigListener: DelayConfigListener? = try {
            getDependency(ServiceProvider2::class.java).getDelayConfigListener()
        } catch (e: IllegalStateException) {
            null
        }
        // Arguments are positional; the RouterProvider result and the TabsNavigator key are cast,
        // throwing ClassCastException on another type.
        return ConfirmCodeComponents.createFactory().create(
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
            favoritesSynchronizationWorkerStarter,
            getConfigBaseAction,
            navigationHandler,
            delayConfigListener
        )
    }
}
