package app.feedback.ui

import android.widget.SeekBar
import androidx.core.graphics.ColorUtils
import app.resources20.R

class SeekBarChangeListener(
    private val host: SliderFieldComponent
) : SeekBar.OnSeekBarChangeListener {

    /**
     * Notification that the progress level has changed.
     * 
     * @param seekBar The SeekBar whose progress has changed.
     * @param progress The current progress level.
     * @param fromUser True if the progress change was initiated by the user.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Every position view recolours for the new progress; only when one reports a match and
        // the change came from the user does it become the selected value.
        host.positionViews.forEachIndexed { i, it ->
            if (it.applyColor(progress, host.isSelected, host.isError) && fromUser) {
                host.setSelectedValue(it.number)
            }
        }
    }

    /**
     * Notification that the user has started a touch gesture.
     * 
     * @param bar The SeekBar in which the touch gesture began.
     */
    override fun onStartTrackingTouch(bar: SeekBar?) {
        host.setError(false)
        // The first touch on an unselected widget switches it to the selected look: main thumb and
        // a translucent main-colour progress tint.
        if (!host.isSelected) {
            host.isSelected = true
            host.setThumb(host.mainThumb)
            host.tintProgress(
                ColorUtils.setAlphaComponent(
                    host.design.mainColor.intValue,
                    host.layout.resources.getInteger(R.integer.uxfb_radio_selected_alpha)
                )
            )
        }
    }

    /**
     * Notification that the user has finished a touch gesture.
     * 
     * @param seekBar The SeekBar in which the touch gesture began.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Reports the chosen value before snapping, so the listener sees the selection made during
        // the drag.
        host.getSelectedValue()?.let {
            host.onRatingChangeListener.onPageSelected(it.toInt())
        }
        // Snaps progress to the matching position view's value; if none is in range, progress
        // stays where it was.
        seekBar.progress = host.positionViews.find { it.isInRange(seekBar.progress) }
            ?.getThumbDiameter() ?: seekBar.progress
    }
}
