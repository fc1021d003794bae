/*
 * Hosts the inflated record-button layout and turns raw press and release events into clicks. It
 * shows and plays the recording animation only in the RECORDING state. The current state survives
 * instance-state saving, and every state change, including a restore, goes through updateForState
 * so the animation matches it.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import videochat.binding.VideoChatCustomRecordButtonBinding
import ru.meltenex.sunlight.extensions.setInvisible
import ru.meltenex.sunlight.extensions.setVisible
import app.ext.layoutInflater
import app.ext.unwrapSuperState
import app.ext.wrapSuperState

class VideoChatRecordButton @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

	/**
	 * Time of the last click fired on press. Starting at 0 means the first press always clicks,
	 * and clicks fired on release do not update it.
	 */
	private var lastClickTime: Long = 0

	private val binding = VideoChatCustomRecordButtonBinding
		.inflate(this.layoutInflater, this, true)

	internal var buttonState: VideoChatRecordButtonState = VideoChatRecordButtonState.IDLE

	init {
		// Applies the IDLE look as soon as the layout is inflated.
		updateForState(buttonState)
	}

	fun updateForState(state: VideoChatRecordButtonState) {
		buttonState = state
		with(binding) {
			when (buttonState) {
				VideoChatRecordButtonState.IDLE -> {
					lottieAnimViewRecording.setInvisible()
				}
				VideoChatRecordButtonState.RECORDING -> {
					lottieAnimViewRecording.setVisible()
					lottieAnimViewRecording.playAnimation()
				}
				VideoChatRecordButtonState.RECORD_FINISHED -> {
					lottieAnimViewRecording.setInvisible()
				}
			}
		}
	}

	override fun onRestoreInstanceState(state: Parcelable) {
		super.onRestoreInstanceState(
			state.unwrapSuperState {
				// This key must match the one written in onSaveInstanceState.
				buttonState = it.getSerializable("key:state") as VideoChatRecordButtonState
			}
		)
		updateForState(buttonState)
	}

	override fun onSaveInstanceState(): Parcelable {
		return super.onSaveInstanceState().wrapSuperState {
			it.putSerializable("key:state", buttonState)
		}
	}

	// A press clicks at most once per 300 ms; releasing more than 600 ms after that
	// press while recording clicks again. Press and release are always consumed.
	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event: MotionEvent?): Boolean {
		return when (event?.action) {
			MotionEvent.ACTION_DOWN -> {
				if (System.currentTimeMillis() - lastClickTime > 300) {
					lastClickTime = System.currentTimeMillis()
					performClick()
				}
				true
			}
			MotionEvent.ACTION_UP -> {
				// Example: a press at t and a release at t + 700 ms while RECORDING gives a second
				// click, but a release at t + 500 ms gives none.
				if (System.currentTimeMillis() - lastClickTime > 600) {
					if (buttonState == VideoChatRecordButtonState.RECORDING) {
						performClick()
					}
				}
				true
			}
			else -> false
		}
	}
}
