/*
 * Builds the TorneTro feature component for a KeyedComponentHolder and exposes it only as a
 * VideoRecorderScreen.
 */
package dating.tornetro.feature

import app.component.container.KeyedComponentHolder
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.videorecorder.VideoRecorderScreen

class TorneTroFeatureHolder(
    featureContainerManager: ScopedFeatureContainer
) : KeyedComponentHolder<VideoRecorderScreen>(featureContainerManager) {

    /**
     * Both factory inputs come from getDependency, and identifier is not passed on, so the built
     * component does not depend on the key.
     */
    override fun buildComponent(identifier: String): VideoRecorderScreen {
        return TorneTroFeatureComponent.factory()
            .create(
                coreNavigationApi = getDependency(CoreNavigationApi::class.java),
                baseCoreApi = getDependency(CoreDependencies::class.java),
            )
    }
}
