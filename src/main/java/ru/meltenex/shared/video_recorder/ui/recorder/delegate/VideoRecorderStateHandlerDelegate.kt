/*
 * Derives the recorder UI state from two streams, the recording flag and the clip list, and turns
 * validation errors from the clip holder into effects. Nothing happens until observe is called. It
 * launches one collector for errors and one for the combined recording flag and clips. Each
 * combined emission rebuilds the timeline and posts a new state, so state always reflects the
 * latest value of both inputs. Results leave only through the state LiveData and the single-event
 * effect LiveData.
 */
package ru.meltenex.shared.video_recorder.ui.recorder.delegate

import androidx.lifecycle.MutableLiveData
import dispatchers.DispatchersProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.mvvm.livedata.SingleEventLiveData
import model.VideoClip
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.shared.video_recorder.domain.VideoClipsHolder
import ru.meltenex.shared.video_recorder.domain.VideoValidator.ValidationError
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderEffect
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderState
import ru.meltenex.shared.video_recorder.util.ValidationMessages
import timeline.TimelineFactory

class VideoRecorderStateHandlerDelegate(
    dispatchersProvider: DispatchersProvider,
    private val mutableEffectEventLive: SingleEventLiveData<RecorderEffect>,
    private val mutableStateLive: MutableLiveData<RecorderState>,
    private val isRecordingFlow: Flow<Boolean>,
    private val videoClipsHolder: VideoClipsHolder,
    private val validatorErrorsLocalizer: ValidationMessages,
    private val videoRecorderTimelineFactory: TimelineFactory
) : BaseViewModelDelegate(dispatchersProvider) {

    /**
     * postValue lets this run from whatever dispatcher the scope uses.
     */
    private fun updateState(isRecording: Boolean, clips: List<VideoClip>) {
        val timeline = videoRecorderTimelineFactory(clips)
        // Recording wins over clip count. For example, recording with 3 clips gives Recording,
        // idle with 3 clips gives Idle, and idle with 0 clips gives Default. All three carry the
        // timeline built from the same clips.
        val state = when {
            isRecording -> RecorderState.Recording(timeline)
            clips.isNotEmpty() -> RecorderState.Idle(timeline)
            else -> RecorderState.Default(timeline)
        }
        mutableStateLive.postValue(state)
    }

    private fun emitFailureEffect(it: ValidationError) {
        // Only GenericError produces an effect, a toast plus opening settings in one combined
        // effect. Every other validation error is dropped here.
        if (it == ValidationError.GenericError) {
            mutableEffectEventLive.postValue(
                RecorderEffect.CombinedEffect.of(
                    RecorderEffect.ViewEffect.ShowToastError(validatorErrorsLocalizer.messageFor(it)),
                    RecorderEffect.ViewEffect.OpenSettings
                )
            )
        }
    }

    /**
     * Each call launches two more collectors, so calling it twice would post every state and
     * effect twice.
     */
    fun observe() {
        scope.launch {
            videoClipsHolder.errorsFlow.collect(::emitFailureEffect)
        }
        // combine only emits once both flows have produced a value. No state is posted until the
        // recording flag and the clip list have each emitted at least once.
        scope.launch {
            isRecordingFlow
                .combine(videoClipsHolder.clipsFlow, ::updateState)
                .collect()
        }
    }
}
