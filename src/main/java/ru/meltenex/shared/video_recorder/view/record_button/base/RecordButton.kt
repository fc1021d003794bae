/*
 * Base for square record buttons whose sizes, drawing and animation come from subclass-supplied
 * delegates. moveToState stores the new state and asks the animator to move to the transition the
 * holder maps for it. onMeasure sets the holder's size and applies the current state again, and
 * draw lets the drawing delegate paint over the default view drawing. After attachToLifecycle, a
 * pause returns the button to CAMERA_PREPARE, and the state survives instance save and restore
 * under a fixed bundle key.
 */
package ru.meltenex.shared.video_recorder.view.record_button.base

import android.content.Context
import android.graphics.Canvas
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ui.recordbutton.drawing.RecordButtonAnimator
import ui.recordbutton.drawing.RecordButtonDrawingDelegate
import ui.recordbutton.drawing.mapState
import ui.recordbutton.drawing.RecordButtonTransitionHolder
import app.ext.unwrapSuperState
import app.ext.wrapSuperState
import logging.Logger2
import ru.meltenex.shared.video_recorder.view.record_button.api.VideoRecordButton
import ru.meltenex.shared.video_recorder.view.record_button.api.VideoRecordButtonState

abstract class RecordButton @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : VideoRecordButton(context, attrs, defStyleAttr), LifecycleObserver {

    internal abstract val dimens: RecordButtonDimens
    internal abstract val drawingDelegate: RecordButtonDrawingDelegate
    internal abstract val transitionHolder: RecordButtonTransitionHolder
    internal abstract val transitionManager: RecordButtonAnimator

    /**
     * Starts in CAMERA_PREPARE; changed only by moveToState and by restoring saved state.
     */
    private var currentState: VideoRecordButtonState = VideoRecordButtonState.CAMERA_PREPARE

    override val state: VideoRecordButtonState
        get() = currentState

    private companion object {
        private const val KEY_INSTANCE_STATE = "key:state"
    }

    override fun attachToLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun moveToState(state: VideoRecordButtonState) {
        // The debug message is built only when some log handler is registered.
        if (Logger2.handlerCount() > 0) {
            Logger2.debug(null, "Moving to state $state")
        }
        // Stored before animating so a later measure pass maps the new state.
        currentState = state
        transitionManager.animateTo(transitionHolder.mapState(state))
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawingDelegate.draw(canvas)
    }

    override fun onAttachedToWindow() {
        // Set before the superclass handles attachment, so the button draws through a hardware
        // layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        super.onAttachedToWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height: Int = View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width: Int = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Uses the smaller side, e.g. 300 wide by 200 high measures 200 by 200.
        val size: Int = minOf(width, height)
        setMeasuredDimension(size, size)

        // The size must reach the holder before refresh and mapping, so the transition uses the
        // new size.
        transitionHolder.setButtonSize(size)
        transitionManager.refresh()
        transitionManager.animateTo(transitionHolder.mapState(currentState), true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        moveToState(VideoRecordButtonState.CAMERA_PREPARE)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state.unwrapSuperState {
            // Reads the value onSaveInstanceState stored under the same key; no animation starts
            // here, and the state is applied on the next measure.
            currentState = it.getSerializable(KEY_INSTANCE_STATE) as VideoRecordButtonState
        })
    }

    override fun onSaveInstanceState(): Parcelable {
        return super.onSaveInstanceState().wrapSuperState {
            it.putSerializable(KEY_INSTANCE_STATE, currentState)
        }
    }
}
