package ru.meltenex.shared.video_recorder.view.record_button.api

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle

/**
 * The record button as the recorder screens see it: a view with a [VideoRecordButtonState] that it
 * moves between and a lifecycle that it follows. [setState] and [addLifecycleObserver] are the names
 * that the screens call.
 */
abstract class VideoRecordButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    abstract val state: VideoRecordButtonState

    abstract fun attachToLifecycle(lifecycle: Lifecycle)

    abstract fun moveToState(state: VideoRecordButtonState)

    fun setState(state: VideoRecordButtonState) = moveToState(state)

    fun addLifecycleObserver(lifecycle: Lifecycle) = attachToLifecycle(lifecycle)
}
