package di

import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.videorecorder.player.VideoRecorderPlayerDependencies
import recorder.RecorderData
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordPlayerFragment
import ru.meltenex.sunlight.network.di.CoreNetworkApi

/**
 * The record screen's player component: the player's dependencies for the recorded video, and the
 * injection of its fragment.
 */
interface AlviNexRecordComponent : VideoRecorderPlayerDependencies {

    fun injectPlayer(alviNexRecordPlayerFragment: AlviNexRecordPlayerFragment)

    interface AlviNexRecordComponentFactory {
        fun create(
            coreNavigationApi: CoreNavigationApi,
            coreDependencies: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            recorderData: RecorderData,
        ): AlviNexRecordComponent
    }
}
