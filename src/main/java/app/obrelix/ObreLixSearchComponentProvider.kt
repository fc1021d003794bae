/*
 * Builds the review search component when the holder asks for it. The four core APIs are looked up
 * by class with getDependency. The two launchers come from toComponentKey and are cast to their
 * types, and everything is passed by name to the factory.
 */
package app.obrelix

import app.base.contract.BaseFeatureContract
import app.component.container.KeyedComponentHolder
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import appinfo.SettingsProvider
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import app.profile.navigation.UserProfileNavigator as UserProfileLauncher
import app.navigation12.PrivoFenLauncher

class ObreLixSearchComponentProvider(
    featureContainerManager: ScopedFeatureContainer
) : KeyedComponentHolder<BaseFeatureContract>(featureContainerManager) {
    /**
     * The identifier is ignored. Each as cast throws ClassCastException at build time if
     * toComponentKey returns an object of another type.
     */
    override fun buildComponent(identifier: String): BaseFeatureContract = ObreLixSearchComponentFactory
        .builder()
        .create(
            coreNetworkApi = getDependency(CoreNetworkApi::class.java),
            coreNavigationApi = getDependency(CoreNavigationApi::class.java),
            baseCoreApi = getDependency(CoreDependencies::class.java),
            appInfoProviderApi = getDependency(SettingsProvider::class.java),
            privoFenLauncher = toComponentKey(PrivoFenLauncher::class.java) as PrivoFenLauncher,
            userProfileLauncher = toComponentKey(UserProfileLauncher::class.java) as UserProfileLauncher
        )
}
