/*
 * Wraps one smile option's radio layout. The layout's first child must be the smile icon and its
 * second the checkmark icon, or the casts fail. Checking an option shows its smile at full
 * opacity. Unchecking it dims the smile to half opacity and calls dismiss on the given listener.
 * The checkmark is tinted from the design and stays hidden until showCheckmark(true).
 */
package app.feedback.ui

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import ru.telnotro.widget.exradiolayout.RadioFrameLayout
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Smile
import xyz.ixrenia.screenshot.CheckableFrameLayout

class SmileOptionHolder(
    val layout: RadioFrameLayout,
    val smile: Smile,
    design: Design,
    private val onGroupChangeListener: Dismissable
) {
    private val smileIcon: AppCompatImageView = layout.getChildAt(0) as AppCompatImageView
    private val checkmarkIcon: AppCompatImageView = layout.getChildAt(1) as AppCompatImageView

    init {
        layout.setOnCheckedChangeListener(object : CheckableFrameLayout.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundFrameLayout: CheckableFrameLayout, isChecked: Boolean) {
                updateAlpha(isChecked)
                if (!isChecked) onGroupChangeListener.dismiss()
            }
        })
        ImageViewCompat.setImageTintList(
            checkmarkIcon,
            ColorStateList.valueOf(design.errorColorSecondary.intValue)
        )
        hideCheckmark()
    }

    private fun hideCheckmark() {
        checkmarkIcon.visibility = View.GONE
    }

    fun showCheckmark(flag: Boolean) {
        if (flag) {
            checkmarkIcon.visibility = View.VISIBLE
        } else {
            hideCheckmark()
        }
    }

    fun updateAlpha(isChecked: Boolean) {
        smileIcon.alpha = if (isChecked) 1.0f else 0.5f
    }
}
