/*
 * Upload job states; only Running carries data, a progress value.
 */
package ru.meltenex.shared.video_recorder.worker

sealed class WorkState {
    object Idle : WorkState()
    data class Running(val progress: Int) : WorkState()
    object Success : WorkState()
    object Failure : WorkState()
}
