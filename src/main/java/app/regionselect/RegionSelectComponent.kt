package app.regionselect

import app.analytics4.AnalyticsProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import component2.FeatureDependencies
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.region_select_impl.presentation.view.RegionSelectFragment

/**
 * The region select component: the region api that other features ask the container for, and the
 * injector of the region select screen. RegionSelectComponentBuilder is its generated class.
 */
interface RegionSelectComponent : FeatureDependencies {

    fun inject(regionSelectFragment: RegionSelectFragment)

    interface RegionSelectComponentFactory {
        fun create(
            baseCoreApi: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            analyticApi: AnalyticsProvider,
            cookieFacadeApi: CookieFacadeApi,
        ): RegionSelectComponent
    }
}
