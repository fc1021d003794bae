/*
 * Shows a row of step indicators for a ProgressInfo, with the first trackProgressSteps steps drawn
 * as the track and the rest as background, or hides itself when the data is null or not marked
 * visible.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.lorvivik.DrawableResources
import app.di.gson.ProgressInfo
import app.ext.layoutInflater
import dating.form.binding.ProgressBinding
import ru.meltenex.sunlight.extensions.dpToPixels
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible

class DatingProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0,
) : LinearLayout(context, attributeSet, style) {

    private val binding: ProgressBinding =
        ProgressBinding.inflate(layoutInflater, this, true)

    /**
     * A single LayoutParams instance, 4dp tall with 4dp start and end margins and a weight of 1,
     * is assigned to every step view.
     */
    private val itemLayoutParams: LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, context.dpToPixels(4f), 1f).apply {
            marginStart = context.dpToPixels(4f)
            marginEnd = context.dpToPixels(4f)
        }

    private fun createProgressItem(isTracked: Boolean): ImageView {
        return ImageView(rootView.context).apply {
            id = View.generateViewId()
            layoutParams = itemLayoutParams
            setImageResource(
                if (isTracked) {
                    DrawableResources.dating_form__progress_track
                } else {
                    DrawableResources.dating_form__progress_bg
                }
            )
        }
    }

    /**
     * Rebuilds all steps on each call. With trackProgressSteps 2 and maxProgressSteps 5, steps 0-1
     * get the track drawable and steps 2-4 the background. A zero or negative maximum adds no
     * steps.
     */
    private fun renderSteps(trackProgressSteps: Int, maxProgressSteps: Int) {
        with(binding.progressLayout) {
            removeAllViews()
            repeat(maxProgressSteps) {
                addView(
                    createProgressItem(it < trackProgressSteps)
                )
            }
        }
    }

    /**
     * null or not visible -> hide
     */
    fun bindData(data: ProgressInfo?) {
        val isVisible = data?.isProgressVisible == true
        if (isVisible) {
            setVisible()
            with(data) {
                renderSteps(trackProgressSteps, maxProgressSteps)
            }
        } else {
            setGone()
        }
    }
}
