package videorecorder

import ru.meltenex.shared.video_recorder.ui.recorder.AbstractVideoRecorderFragment
import ru.meltenex.shared.video_recorder.ui.validator.AbstractVideoUriValidatorFragment

/**
 * Component for the video recorder screens, built from VideoRecorderDependencies, that injects the
 * view model holders of the recorder and URI validator fragments.
 */
interface VideoRecorderComponent2 {

    interface Factory {
        fun create(
            dependencies: VideoRecorderDependencies
        ): VideoRecorderComponent2
    }

    fun injectRecorder(holder: AbstractVideoRecorderFragment.ViewModelFactoryHolder)
    fun injectUriValidator(holder: AbstractVideoUriValidatorFragment.ViewModelProviderHolder)
}
