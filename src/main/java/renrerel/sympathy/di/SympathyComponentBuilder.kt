/*
 * Builds the sympathy component for a feature container. Most dependency APIs are fetched from the
 * container through getDependency, while the video chat engine, feature and user block APIs come
 * in through the constructor. The component is returned as a ThemeProvider, which it extends
 * through SympathyFragmentInjector.
 */
package renrerel.sympathy.di

import activities.service.ServiceProvider2
import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.datahandling.HandlerProvider
import app.feature.FeatureApi
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.theme.provider.ThemeProvider
import app.userprofile.block.UserBlockHost
import app.userprofile.block.UserBlockNavigator
import appinfo.SettingsProvider
import navigation.FormStepNavigator
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import chatapi.VideoChatEngineApi

class SympathyComponentBuilder(
    featureContainerManager: ScopedFeatureContainer,
    private val videoChatEngineApi: VideoChatEngineApi,
    private val dorsaToApi: FeatureApi,
    private val videoChatApi: UserBlockHost,
) : KeyedComponentHolder<ThemeProvider>(featureContainerManager) {

    override fun buildComponent(identifier: String): ThemeProvider {
        // Every dependency that create requires must be supplied here. The two navigators come
        // from toComponentKey and are cast with as, so a lookup returning another type throws
        // ClassCastException while the component is being built.
        return SympathyComponentFactories.createFactory().create(
            coreNetworkApi = getDependency(CoreNetworkApi::class.java),
            coreNavigationApi = getDependency(CoreNavigationApi::class.java),
            baseCoreApi = getDependency(CoreDependencies::class.java),
            renreRelStatusApi = getDependency(ServiceProvider2::class.java),
            analyticApi = getDependency(AnalyticsProvider::class.java),
            videoChatEngineApi = videoChatEngineApi,
            videoChatApi = videoChatApi,
            dorsaToApi = dorsaToApi,
            navigationHandlerApi = getDependency(HandlerProvider::class.java),
            appInfoProviderApi = getDependency(SettingsProvider::class.java),
            videoChatLauncher = toComponentKey(UserBlockNavigator::class.java) as UserBlockNavigator,
            dorsaToLauncher = toComponentKey(FormStepNavigator::class.java) as FormStepNavigator,
        )
    }
}
