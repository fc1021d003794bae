/*
 * Builds the dating form component on request, as a keyed component holder. buildComponent gathers
 * every dependency and passes the full set to DorsaToComponent's factory. Most dependencies are
 * fetched by class from the feature container through getDependency. Three launchers come through
 * toComponentKey with a cast. geoApi and dalviRiaSelectApi are taken from the constructor and
 * reused for every build.
 */
package dating.form.component

import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.datahandling.HandlerProvider
import app.feature.FeatureApi
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.di10.PreferencesProvider
import app.feature3.FeatureComponent
import app.navigation2.CoreNavigationApi
import app.userprofile.UserProfileNavigator
import appinfo.SettingsProvider
import navigation2.NavigationBlockListener
import navigation4.ResultNavigator
import app.feature.api.FeatureApi as DalviRiaSelectApi
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.di.CoreNetworkApi

/**
 * geoApi and dalviRiaSelectApi come through the constructor. The other dependencies are looked
 * up from the feature container each time a component is built.
 */
internal class DorsaToComponentBuilder(
    featureContainerManager: ScopedFeatureContainer,
    private val geoApi: FeatureComponent,
    private val dalviRiaSelectApi: DalviRiaSelectApi
) : KeyedComponentHolder<FeatureApi>(featureContainerManager){

    /**
     * Each call runs the factory once and returns the created component typed as FeatureApi.
     */
    override fun buildComponent(identifier: String): FeatureApi {
        // The three launchers are cast with as, so if toComponentKey returns an object of another
        // type the build fails at once with ClassCastException instead of when a screen uses it.
        return DorsaToComponent.factory().create(
            coreNetworkApi = getDependency(CoreNetworkApi::class.java),
            coreNavigationApi = getDependency(CoreNavigationApi::class.java),
            baseCoreApi = getDependency(CoreDependencies::class.java),
            navigationHandlerApi = getDependency(HandlerProvider::class.java),
            analyticApi = getDependency(AnalyticsProvider::class.java),
            appInfoProviderApi = getDependency(SettingsProvider::class.java),
            dalviRiaSelectApi = dalviRiaSelectApi,
            coreInteractorsApi = getDependency(ConfigProvider2::class.java),
            regionLauncher = toComponentKey(ResultNavigator::class.java) as ResultNavigator,
            splashLauncher = toComponentKey(NavigationBlockListener::class.java) as NavigationBlockListener,
            geoApi = geoApi,
            preferencesApi = getDependency(PreferencesProvider::class.java),
            userProfileAvatarLauncher = toComponentKey(UserProfileNavigator::class.java) as UserProfileNavigator,
        )
    }
}
