/*
 * Declares the scoped Dagger component for the sympathy feature. It combines six modules with ten
 * dependency interfaces, and it injects the match fragment and two dialogs through
 * SympathyFragmentInjector.
 */
package renrerel.sympathy.di

import app.feature.FeatureApi
import app.feature.provider.CoreDependencies
import app.analytics4.AnalyticsProvider
import app.datahandling.HandlerProvider
import app.navigation2.CoreNavigationApi
import activities.service.ServiceProvider2
import appinfo.SettingsProvider
import app.userprofile.block.UserBlockHost
import app.userprofile.block.UserBlockNavigator
import dagger.BindsInstance
import dagger.Component
import navigation.FormStepNavigator
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import chatapi.VideoChatEngineApi

/**
 * Bindings annotated with SympathyScope live as long as one instance of this component.
 */
@SympathyScope
@Component(
    modules = [
        SympathyModule::class,
        SympathyNavigationModule::class, RenreRelStatusModule::class,
        SympathyVideoChatLaunchModule::class, DorsaToGateModule::class,
        AppInfoProviderModule::class
    ], dependencies = [
        CoreNetworkApi::class, CoreNavigationApi::class, CoreDependencies::class,
        ServiceProvider2::class, AnalyticsProvider::class, VideoChatEngineApi::class,
        UserBlockHost::class, FeatureApi::class, HandlerProvider::class, SettingsProvider::class
    ]
)
interface SympathyComponent : SympathyFragmentInjector {
    /**
     * The ten unannotated parameters match the dependencies list and expose their provision
     * methods to the graph. The two BindsInstance navigators are bound directly as graph objects.
     */
    @Component.Factory
    interface Factory {
        fun create(
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            baseCoreApi: CoreDependencies,
            renreRelStatusApi: ServiceProvider2,
            analyticApi: AnalyticsProvider,
            videoChatEngineApi: VideoChatEngineApi,
            videoChatApi: UserBlockHost,
            dorsaToApi: FeatureApi,
            navigationHandlerApi: HandlerProvider,
            appInfoProviderApi: SettingsProvider,
            @BindsInstance videoChatLauncher: UserBlockNavigator,
            @BindsInstance dorsaToLauncher: FormStepNavigator,
        ): SympathyComponent
    }
}
