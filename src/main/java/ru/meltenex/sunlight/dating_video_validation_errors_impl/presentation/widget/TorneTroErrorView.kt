/*
 * A vertical, centered layout that shows one ValidatedText as a line of text and a pass or error
 * icon, with passed entries dimmed.
 */
package ru.meltenex.sunlight.dating_video_validation_errors_impl.presentation.widget

import jalsalia.TorneTroErrorItemBinding
import textvalidation.ValidatedText
import app.resources4.DrawableIds
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

class TorneTroErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent puts the inflated item views directly into this LinearLayout.
     */
    private val binding = TorneTroErrorItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setOrientation(VERTICAL)
        setGravity(Gravity.CENTER)
    }

    /**
     * Only isValid == true counts as passed, so null or invalid data shows the error icon at full
     * opacity. A null value also clears the text.
     */
    var data: ValidatedText? = null
        set(value) {
            field = value
            binding.textView.text = value?.text
            binding.iconView.setImageResource(
                if (data?.isValid == true) {
                    DrawableIds.ic_video_validation_passed
                } else {
                    DrawableIds.ic_video_validation_error
                }
            )
            // Passed entries are drawn at 32% opacity so that failed ones stand out.
            alpha = if (data?.isValid == true) {
                0.32f
            } else {
                1f
            }
        }
}
