/*
 * Component holder for CoreNavigationApi, built over the given scoped feature container;
 * buildComponent ignores its identifier and returns ReportComponents.create().
 */
package zenvalia

import app.component.container.ComponentHolder
import app.feature.manager.ScopedFeatureContainer
import app.navigation2.CoreNavigationApi
import app.navigation2.ReportComponents

class RegionComponentBuilder(
    featureContainer: ScopedFeatureContainer
) : ComponentHolder<CoreNavigationApi>(
    globalFeatureContainer = featureContainer
) {

    override fun buildComponent(identifier: String): CoreNavigationApi {
        return ReportComponents.create()
    }
}
