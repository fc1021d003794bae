/*
 * Declares the effects the recorder screen can emit: view effects for UI changes and recording
 * effects for the recording lifecycle. Because every level is sealed, a `when` over these types
 * can be exhaustive. A consumer must unwrap `CombinedEffect` itself, and its list may hold any
 * subtype, including another `CombinedEffect`.
 */
package ru.meltenex.shared.video_recorder.ui.recorder

import java.io.File
import recorder.RecorderData
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError

sealed class RecorderEffect {

    sealed class ViewEffect : RecorderEffect() {

        object HideProgress : ViewEffect()

        object OpenGallery : ViewEffect()

        /**
         * Carries the collected `RecorderData` to the next step.
         */
        data class NavigateNext(val recorderData: RecorderData) : ViewEffect()

        object ShowCleanupDialog : ViewEffect()

        data class ShowPickVideoErrors(
            val errorList: List<PickedTorneTroError>,
        ) : ViewEffect()

        object ShowPermissionsAlert : ViewEffect()

        object OpenSettings : ViewEffect()

        data class ShowDialogError(
            val title: String? = null,
            val message: String,
        ) : ViewEffect()

        /**
         * One effect covers both directions: `true` shows the loader and `false` hides it.
         */
        data class ShowProgressLoading(val isLoading: Boolean) : ViewEffect()

        data class ShowToastError(val error: String) : ViewEffect()

        object RequestPermissions : ViewEffect()

        object ShowExitConfirmation : ViewEffect()

        object ResetProgress : ViewEffect()

        object RecordingStarted : ViewEffect()

    }

    sealed class RecordingEffect : RecorderEffect() {

        /**
         * Supplies the target file and a duration limit whose unit this code does not fix.
         */
        data class StartRecording(val file: File, val duration: Int) : RecordingEffect()

        object PauseRecording : RecordingEffect()

        object ResumeRecording : RecordingEffect()

        object StopRecording : RecordingEffect()

        object FinishRecording: RecordingEffect()

        object CancelRecording : RecordingEffect()

        object DiscardRecording : RecordingEffect()

        object ResetRecording : RecordingEffect()

    }

    /**
     * Groups several effects into one emission and keeps them in list order.
     */
    data class CombinedEffect(val effects: List<RecorderEffect>) : RecorderEffect() {

        companion object {
            /**
             * Copies the vararg array into a list in argument order. With no arguments, the list
             * is empty.
             */
            fun of(vararg effects: RecorderEffect): CombinedEffect = CombinedEffect(effects.toList())
        }
    }

}
