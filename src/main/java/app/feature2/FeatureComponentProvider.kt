/*
 * Supplies the FeatureApi component to the ComponentHolder base class, together with the container
 * the holder was constructed with. buildComponent is an override, so the base class decides when
 * it runs. Each run looks up thirteen dependencies from that container by class and passes them to
 * the generated factory.
 */
package app.feature2

import activities.service.ServiceProvider2
import app.analytics4.AnalyticsProvider
import app.component.container.ComponentHolder
import app.datahandling.HandlerProvider
import app.feature.api2.DaggerFenbefenComponent
import app.feature.api2.FeatureApi
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.profile.navigation.UserProfileNavigator
import app.sympathy4.SympathyNavigator
import app.theme.provider.ThemeProvider
import app.userprofile.block.UserBlockNavigator
import appinfo.SettingsProvider
import chatapi.VideoChatEngineApi
import renrerel.RenreRelNavigator
import ru.meltenex.sunlight.network.di.CoreNetworkApi

/**
 * Global holder of the sympathies-for-you api (FeatureApi): builds its component from the global
 * apis and the navigators that the navigation component files under their keys.
 */
class FeatureComponentProvider(
    featureContainer: ScopedFeatureContainer
) : ComponentHolder<FeatureApi>(featureContainer) {

    override fun buildComponent(identifier: String): FeatureApi {
        // The arguments follow the parameter order of createFeatureApi, one lookup per parameter,
        // e.g. the core dependencies first and the RenreRel navigator last. The identifier is
        // never read, so every key gets a component built from the same dependencies.
        return DaggerFenbefenComponent.createFactory().createFeatureApi(
            getDependency(CoreDependencies::class.java),
            getDependency(CoreNetworkApi::class.java),
            getDependency(CoreNavigationApi::class.java),
            getDependency(ServiceProvider2::class.java),
            getDependency(ThemeProvider::class.java),
            getDependency(VideoChatEngineApi::class.java),
            getDependency(SettingsProvider::class.java),
            getDependency(HandlerProvider::class.java),
            getDependency(AnalyticsProvider::class.java),
            getDependency(UserProfileNavigator::class.java),
            getDependency(SympathyNavigator::class.java),
            getDependency(UserBlockNavigator::class.java),
            getDependency(RenreRelNavigator::class.java),
        )
    }
}
