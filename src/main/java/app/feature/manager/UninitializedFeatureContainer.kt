/*
 * A FeatureContainer whose methods all throw IllegalStateException asking for initialization, so
 * any lookup made before a real container exists fails at once. Declaring Nothing as the return
 * type lets each override fit whatever result type the interface declares.
 */
package app.feature.manager

import app.di.registry.BaseFeature
import app.screen.NavigationShareAction

object UninitializedFeatureContainer : FeatureContainer {
    override fun <D> get(key: Class<D>): Nothing =
        throw IllegalStateException("Need initialize FeatureContainer")

    override fun getFeature(key: Class<out BaseFeature>, featureIdentifier: String): Nothing =
        throw IllegalStateException("Need initialize FeatureContainer")

    override fun release(key: Class<out BaseFeature>, featureIdentifier: String): Nothing =
        throw IllegalStateException("Need initialize FeatureContainer")

    override fun getLauncher(key: Class<out NavigationShareAction>): Nothing =
        throw IllegalStateException("Need initialize FeatureContainer")
}
