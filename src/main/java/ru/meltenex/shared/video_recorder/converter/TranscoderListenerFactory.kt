/*
 * Builds per-clip transcoder listeners that turn transcoder callbacks into
 * Transcoder.TranscodeState values and push them into the shared flow owned by Transcoder. Every
 * callback launches a separate coroutine in the given scope to emit, so the callback thread never
 * waits on collectors. The order in which states arrive depends on that scope's dispatcher.
 * Progress is rescaled from one clip's 0..1 fraction to a whole-job percent using the clip's index
 * and the clip count.
 */
package ru.meltenex.shared.video_recorder.converter

import com.otaliastudios.transcoder.TranscoderListener as TranscodeListener
import kotlin.math.roundToInt
import logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TranscoderListenerFactory {
    fun createListener(
        scope: CoroutineScope,
        mutableCallbackFlow: MutableSharedFlow<Transcoder.TranscodeState>,
        totalClips: Int,
        currentIndex: Int
    ): TranscodeListener =
        TranscoderListener(
            totalClips,
            currentIndex,
            scope,
            mutableCallbackFlow
        )

    /**
     * Each clip gets its own instance, and totalClips and currentIndex are used only to scale
     * progress.
     */
    private class TranscoderListener(
        private val totalClips: Int,
        private val currentIndex: Int,
        private val scope: CoroutineScope,
        private val mutableCallbackFlow: MutableSharedFlow<Transcoder.TranscodeState>
    ) : TranscodeListener {
        override fun onTranscodeCompleted(successCode: Int) {
            // Logs only when at least one logger is registered, so the message is not built
            // otherwise.
            if (Logger2.loggerCount() > 0) Logger2.d(null, "onTranscodeCompleted = $successCode")
            // only code 0 counts as transcoded
            emitState(
                scope,
                mutableCallbackFlow,
                Transcoder.TranscodeState.Completed(successCode == 0)
            )
        }

        override fun onTranscodeCanceled() {
            if (Logger2.loggerCount() > 0) Logger2.d(null, "onTranscodeCanceled")
            emitState(scope, mutableCallbackFlow, Transcoder.TranscodeState.Canceled)
        }

        override fun onTranscodeProgress(progress: Double) {
            // Progress callbacks are not logged, only emitted.
            val percent = computePercent(totalClips, currentIndex, progress)
            emitState(
                scope,
                mutableCallbackFlow,
                Transcoder.TranscodeState.ProgressChanged(percent)
            )
        }

        override fun onTranscodeFailed(exception: Throwable) {
            if (Logger2.loggerCount() > 0) Logger2.d(null, "onTranscodeFailed ${exception.message}")
            emitState(
                scope,
                mutableCallbackFlow,
                Transcoder.TranscodeState.Failed(exception)
            )
        }
    }

    companion object {
        // overall percent across all clips, given the progress of the current clip
        fun computePercent(totalClips: Int, currentIndex: Int, clipProgress: Double): Int {
            // With zero clips the division below would be by zero, so it reports 0 instead.
            if (totalClips == 0) return 0

            val percentPerVideo = 100.0 / totalClips
            // For example, with 4 clips, index 2 and a clip at 0.5, the total is 25*2 + 25*0.5 =
            // 62.5, and roundToInt rounds that to 63.
            val totalProgress = percentPerVideo * currentIndex + (percentPerVideo * clipProgress)

            return totalProgress.roundToInt()
        }

        fun emitState(
            scope: CoroutineScope,
            mutableCallbackFlow: MutableSharedFlow<Transcoder.TranscodeState>,
            state: Transcoder.TranscodeState
        ) {
            launchEmit(scope, mutableCallbackFlow, state)
        }

        private fun launchEmit(
            scope: CoroutineScope,
            mutableCallbackFlow: MutableSharedFlow<Transcoder.TranscodeState>,
            state: Transcoder.TranscodeState
        ) {
            // emit suspends while the listener callbacks cannot, so each state gets its own
            // coroutine; if the scope is already cancelled, that coroutine does not run and the
            // state is dropped.
            scope.launch {
                mutableCallbackFlow.emit(state)
            }
        }
    }
}
