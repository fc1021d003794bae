package ru.meltenex.shared.video_recorder.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.meltenex.shared.video_recorder.worker.WorkState

object RecordingStateStore {
    private val mutableState = MutableLiveData<CurrentState>()
    private val mainHandler = Handler(Looper.getMainLooper())
    val state: LiveData<CurrentState> = mutableState

    /** While set, states other than [WorkState.Idle] are ignored. */
    private var resetPending = false

    /**
     * Publishes [state]. When it is not [WorkState.Idle] and lacks a clip id or a path, the clip id and paths
     * are taken from the last published state where that one has them.
     */
    fun publishState(state: CurrentState) {
        // The upload worker publishes from its background threads; the value is set on the main thread,
        // in the order published.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { publishState(state) }
            return
        }
        // Once a reset is pending, late non-Idle updates are dropped until an Idle state arrives
        // and clears the flag.
        if (resetPending && state.uploadState !is WorkState.Idle) return
        resetPending = false

        val newState =
            if (
                (state.previewAbsolutePath.isNullOrEmpty() ||
                        state.videoAbsolutePath.isEmpty() ||
                        state.clipId.isEmpty()) &&
                state.uploadState !is WorkState.Idle
            ) {
                // Only fields the incoming state lacks are taken from the previous state; fields
                // the incoming state already has are kept.
                val prevState = mutableState.value
                val previewAbsolutePath =
                    prevState?.previewAbsolutePath?.takeIf { state.previewAbsolutePath.isNullOrEmpty() }
                val videoAbsolutePath = prevState?.videoAbsolutePath?.takeIf { state.videoAbsolutePath.isEmpty() }
                val clipId = prevState?.clipId?.takeIf { state.clipId.isEmpty() }
                state.copy(
                    clipId = clipId ?: state.clipId,
                    videoAbsolutePath = videoAbsolutePath ?: state.videoAbsolutePath,
                    previewAbsolutePath = previewAbsolutePath ?: state.previewAbsolutePath
                )
            } else {
                state
            }
        // Setting value directly requires the main thread; MutableLiveData throws from other
        // threads.
        mutableState.value = newState
    }
}
