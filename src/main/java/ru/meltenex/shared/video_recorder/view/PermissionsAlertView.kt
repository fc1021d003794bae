/*
 * A constraint layout that inflates the video permissions alert and lets a caller show, hide and
 * react to its camera and audio rows separately. Each visibility setter toggles a row's text and
 * button together, and each listener setter puts the same callback on both, so tapping the text
 * acts like tapping the button.
 */
package ru.meltenex.shared.video_recorder.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ext.layoutInflater
import video.layout.VideoPermissionsAlertBinding

class PermissionsAlertView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the alert's views become children of this
     * layout.
     */
    private val binding = VideoPermissionsAlertBinding.inflate(layoutInflater, this, true)

    fun setCameraPermissionVisible(isVisible: Boolean) {
        binding.cameraAlertText.isVisible = isVisible
        binding.cameraPermissionButton.isVisible = isVisible
    }

    fun setRecordAudioPermissionVisible(isVisible: Boolean) {
        binding.recordAudioAlert.isVisible = isVisible
        binding.recordAudioPermissionButton.isVisible = isVisible
    }

    fun setCameraPermissionButtonClickListener(listener: (View) -> Unit) {
        binding.cameraPermissionButton.setOnClickListener { listener(it) }
        binding.cameraAlertText.setOnClickListener { listener(it) }
    }

    fun setRecordAudioPermissionButtonClickListener(listener: (View) -> Unit) {
        binding.recordAudioPermissionButton.setOnClickListener { listener(it) }
        binding.recordAudioAlert.setOnClickListener { listener(it) }
    }

}
