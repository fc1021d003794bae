/*
 * Builds the verification Dagger component for a KeyedComponentHolder. It pulls the three
 * dependency APIs from the feature container it was given and returns the component typed as
 * RecordingContract.
 */
package app.verification.di

import app.component.container.KeyedComponentHolder
import app.contract3.RecordingContract
import app.feature.manager.ScopedFeatureContainer
import app.navigation2.CoreNavigationApi
import app.feature.provider.CoreDependencies
import ru.meltenex.sunlight.network.di.CoreNetworkApi

class VerificationComponentHolder(
    featureContainerManager: ScopedFeatureContainer
) : KeyedComponentHolder<RecordingContract>(featureContainerManager) {

    /**
     * The identifier is not passed on, so the component built does not depend on the key. The
     * three APIs go to the factory in the order create declares them.
     */
    override fun buildComponent(identifier: String): RecordingContract =
        DaggerVerificationComponent
            .factory()
            .create(
                getDependency(CoreDependencies::class.java),
                getDependency(CoreNetworkApi::class.java),
                getDependency(CoreNavigationApi::class.java),
            )

}
