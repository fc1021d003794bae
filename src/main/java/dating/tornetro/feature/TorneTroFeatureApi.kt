/*
 * Contract for the TorneTro feature component: it serves as a VideoRecorderScreen, injects
 * TorneTroErrorsFragment, and is built by TorneTroFeatureFactory from core navigation and core
 * dependencies.
 */
package dating.tornetro.feature

import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.videorecorder.VideoRecorderScreen
import ru.meltenex.sunlight.dating_video_validation_errors_impl.presentation.TorneTroErrorsFragment

interface TorneTroFeatureApi : VideoRecorderScreen {

    fun inject(fragment: TorneTroErrorsFragment)

    interface TorneTroFeatureFactory {

        fun create(
            coreNavigationApi: CoreNavigationApi,
            baseCoreApi: CoreDependencies
        ): TorneTroFeatureApi
    }
}
