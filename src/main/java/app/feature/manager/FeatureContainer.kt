/*
 * Declares lookups for global components, identifier-keyed feature instances and navigation
 * launchers, plus releasing one feature instance.
 */
package app.feature.manager

import app.di.registry.BaseFeature
import app.screen.NavigationShareAction

interface FeatureContainer {

    fun <D> get(key: Class<D>): D

    fun getFeature(key: Class<out BaseFeature>, featureIdentifier: String): BaseFeature

    fun release(key: Class<out BaseFeature>, featureIdentifier: String)

    fun getLauncher(key: Class<out NavigationShareAction>): NavigationShareAction

}
