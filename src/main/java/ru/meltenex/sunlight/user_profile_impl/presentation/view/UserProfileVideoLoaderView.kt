/*
 * Shows upload progress as an indicator and a percentage text. It becomes visible on the first
 * running update, and hide makes it gone and resets the progress to zero.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ext.layoutInflater
import app.resources18.AppStrings
import app.profile.binding.VideoLoaderBinding
import ru.meltenex.shared.video_recorder.worker.WorkState

class UserProfileVideoLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = VideoLoaderBinding.inflate(layoutInflater, this, true)

    /**
     * Records whether show made the view visible. updateProgress checks it, and hide clears it
     * only when the view was visible.
     */
    private var shown: Boolean = false

    private fun show() {
        if (visibility != VISIBLE) {
            visibility = VISIBLE
            shown = true
        }
    }

    private fun setProgress(progress: Int) {
        binding.progressIndicator.setProgress(progress, true)
        binding.percentText.text =
            resources.getString(
                AppStrings.video_recorder__loader_dialog_progress_placeholder,
                progress
            )
    }

    fun hide() {
        if (visibility == VISIBLE) {
            shown = false
            visibility = GONE
            // Resetting here means the next show starts from zero instead of the last value.
            setProgress(0)
        }
    }

    fun updateProgress(state: WorkState.Running) {
        if (!shown) {
            show()
        }
        setProgress(state.progress)
    }

}
