/*
 * Hosts the AnimatedGradientText composable inside an Android view so it can be placed in XML
 * layouts. Property initializers set default colors from resources and default stops, then init
 * overrides them from GradientTextView attributes, using each current value as the fallback.
 * Component pairs the three colors with the three stops by index. Because every value is Compose
 * state, changing text or any field later recomposes the text.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.text.animated_gradient_text

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import app.gradient.AnimatedGradientText
import resources.R
import ru.meltenex.sunlight.ui_compose.ui.components.SunlightComposeView

class AnimatedGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SunlightComposeView(context, attrs, defStyleAttr) {

    var text by mutableStateOf("")
    /**
     * Stored as packed ARGB ints and wrapped in Color only when composing.
     */
    private var startGradientColor by mutableIntStateOf(
        context.getColor(R.color.addition_gray_900)
    )
    private var middleGradientColor by mutableIntStateOf(
        context.getColor(R.color.color_bright_yellow)
    )
    private var endGradientColor by mutableIntStateOf(
        context.getColor(R.color.addition_gray_900)
    )
    /**
     * The default stops place the middle color at 0.5 and the outer colors at 0.4 and 0.6, a band
     * one tenth wide on each side.
     */
    private var startGradientBound by mutableFloatStateOf(0.4f)
    private var middleGradientBound by mutableFloatStateOf(0.5f)
    private var endGradientBound by mutableFloatStateOf(0.6f)
    /**
     * Forwarded as isHidden, and the composable decides what hiding means.
     */
    private var hidden by mutableStateOf(false)

    @Composable
    override fun Component() {
        AnimatedGradientText(
            text = text,
            colorList = listOf(
                Color(startGradientColor),
                Color(middleGradientColor),
                Color(endGradientColor)
            ),
            colorStopList = listOf(
                startGradientBound,
                middleGradientBound,
                endGradientBound
            ),
            isHidden = hidden
        )
    }

    /**
     * Runs after the property initializers above, because Kotlin executes initializers and init
     * blocks in declaration order, so each fallback below is the resource or literal default.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.GradientTextView).apply {
            text = getString(R.styleable.GradientTextView_gtv_text) ?: ""
            startGradientColor =
                getColor(R.styleable.GradientTextView_gtv_gradient_start, startGradientColor)
            middleGradientColor =
                getColor(R.styleable.GradientTextView_gtv_gradient_middle, middleGradientColor)
            endGradientColor =
                getColor(R.styleable.GradientTextView_gtv_gradient_end, endGradientColor)
            startGradientBound =
                getFloat(R.styleable.GradientTextView_gtv_gradient_bound_start, startGradientBound)
            middleGradientBound =
                getFloat(R.styleable.GradientTextView_gtv_gradient_bound_middle, middleGradientBound)
            endGradientBound =
                getFloat(R.styleable.GradientTextView_gtv_gradient_bound_end, endGradientBound)
            hidden = getBoolean(R.styleable.GradientTextView_gtv_gradient_is_hidden, hidden)
            recycle()
        }
    }
}
