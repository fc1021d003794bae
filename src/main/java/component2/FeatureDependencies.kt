/*
 * Declares the dependencies a feature gets on top of BaseFeature, exposing region list and state
 * collaborators through plain getters.
 */
package component2

import app.address2.RegionListSource
import app.address2.RegionListener
import app.di.registry.BaseFeature
import app.state3.DataController
import app.state3.StateProvider

/**
 * Зависимости для фичи
 */
interface FeatureDependencies: BaseFeature {
    fun getMainRouter(): RegionListSource
    fun getNavigator(): StateProvider
    fun analyticsWrapper(): DataController
    fun getGlobalRouter(): RegionListener

}
