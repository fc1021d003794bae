/*
 * Builds the avatar feature's ServiceContract when the keyed holder asks for one, creating
 * UserProfileAvatarComponent from five core dependencies supplied by the holder's getDependency.
 */
package avatar.feature

import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.feature.manager.ScopedFeatureContainer
import app.contract2.ServiceContract
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.di10.PreferencesProvider
import ru.meltenex.sunlight.network.di.CoreNetworkApi

class AvatarComponentBuilder(
    featureContainerManager: ScopedFeatureContainer
): KeyedComponentHolder<ServiceContract>(featureContainerManager) {

    override fun buildComponent(identifier: String): ServiceContract {
        // Arguments follow the parameter order of AvatarFeatureFactory.create: core, network,
        // navigation, preferences, then analytics.
        return UserProfileAvatarComponent.builder().create(
            getDependency(CoreDependencies::class.java),
            getDependency(CoreNetworkApi::class.java),
            getDependency(CoreNavigationApi::class.java),
            getDependency(PreferencesProvider::class.java),
            getDependency(AnalyticsProvider::class.java)
        )
    }
}
