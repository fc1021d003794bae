/*
 * Describes the feature's dependency graph. It exposes the injector methods and the recorder
 * dependencies, and its factory receives five core APIs plus a named Boolean flag as bound
 * instances.
 */
package app.alvinex.di

import app.analytics4.AnalyticsProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.di10.PreferencesProvider
import dagger.BindsInstance
import javax.inject.Named
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import videorecorder.VideoRecorderDependencies

interface VideoRecordComponent : AlviNexRecordInjector, VideoRecorderDependencies {

    interface VideoRecordComponentFactory {
        fun create(
            @BindsInstance coreNavigationApi: CoreNavigationApi,
            @BindsInstance baseCoreApi: CoreDependencies,
            @BindsInstance coreNetworkApi: CoreNetworkApi,
            @BindsInstance analyticApi: AnalyticsProvider,
            @BindsInstance preferencesApi: PreferencesProvider,
            @Named("clearAllUserFiles") @BindsInstance clearAllUserFiles: Boolean
        ): VideoRecordComponent
    }
}
