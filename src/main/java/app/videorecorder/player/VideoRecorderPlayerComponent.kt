/*
 * Dagger component for the video recorder player, built only from VideoRecorderPlayerDependencies
 * through its Factory. It injects into the fragment's ViewModelFactoryHolder.
 */
package app.videorecorder.player

import dagger.Component
import ru.meltenex.shared.video_recorder.ui.player.AbstractVideoRecorderPlayerFragment

@Component(dependencies = [VideoRecorderPlayerDependencies::class])
interface VideoRecorderPlayerComponent {

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: VideoRecorderPlayerDependencies
        ): VideoRecorderPlayerComponent
    }

    fun inject(holder: AbstractVideoRecorderPlayerFragment.ViewModelFactoryHolder)
}
