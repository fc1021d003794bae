/*
 * A Dagger component whose Factory builds it from core, network and navigation APIs; it exposes
 * fragment injection through ReportComponentView.
 */
package app.report

import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi

interface ReportComponent : ReportComponentView {
    interface Factory {
        fun create(
            baseCoreApi: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi
        ): ReportComponent
    }
}
