package ru.meltenex.sunlight.ui_kit.view.progress.circle

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The UI kit's round progress indicator: spins while its animation runs.
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle,
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = false
    }

    fun startAnimation() {
        isIndeterminate = true
    }

    fun stopAnimation() {
        isIndeterminate = false
    }
}
