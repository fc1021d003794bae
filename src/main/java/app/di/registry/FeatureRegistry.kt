/*
 * Holds one process-wide FeatureContainer and forwards every feature lookup, launcher request,
 * dependency request and release to it. Until setFeatureContainer runs, all calls go to
 * UninitializedFeatureContainer, so the real container has to be installed before other methods
 * can return real results.
 */
package app.di.registry

import app.feature.manager.FeatureContainer
import app.feature.manager.UninitializedFeatureContainer
import app.screen.NavigationShareAction

object FeatureRegistry {

    private var featureContainer: FeatureContainer = UninitializedFeatureContainer

    @JvmStatic
    fun getFeatureComponent(
        key: Class<out BaseFeature>,
        featureIdentifier: String
    ): BaseFeature {
        return featureContainer.getFeature(
            key,
            featureIdentifier
        )
    }

    @JvmStatic
    fun <L : NavigationShareAction> getFeatureLauncher(
        key: Class<L>
    ): L {
        // The cast to L is unchecked because of erasure, so a launcher of the wrong type fails
        // only where the caller uses it.
        return featureContainer.getLauncher(key) as L
    }

    @JvmStatic
    fun <D: Any> getDependency(
        key: Class<D>
    ): D {
        return featureContainer.get(key)
    }

    @JvmStatic
    fun setFeatureContainer(featureContainer: FeatureContainer) {
        // Later calls use the new container; features already handed out by the old one are not
        // released here.
        this.featureContainer = featureContainer
    }

    @JvmStatic
    fun releaseFeature(
        key: Class<out BaseFeature>,
        featureIdentifier: String
    ) {
        featureContainer.release(
            key,
            featureIdentifier
        )
    }

}
