/*
 * Lets the feature component, held as a FeatureApi, fill the injected fields of
 * DalviRiaSelectFragment.
 */
package app.injection.dalviria

import app.feature.api.FeatureApi
import ru.meltenex.sunlight.dating_region_select_impl.presentation.view.DalviRiaSelectFragment

interface DalviRiaSelectInjector :
    FeatureApi {
    fun inject(fragment: DalviRiaSelectFragment)
}
