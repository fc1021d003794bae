/*
 * Renders single-line text painted with a moving linear gradient. An infinite transition animates
 * a float from 0 to 1, and each new value rebuilds a LinearGradientShader brush through the
 * Brush.linearGradient extension. The brush reaches the text by copying it into the style.
 */
package app.gradient

import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.text.TextStyle
import app.theme.TextStyles

@Composable
public fun AnimatedGradientText(
    modifier: Modifier = Modifier,
    text: String,
    colorList: List<Color>,
    colorStopList: List<Float>,
    style: TextStyle = TextStyles.defaultStyle(),
    startOffset: Int = 1000,
    endOffset: Int = 2000,
    angleInDegrees: Float = 45f,
    isHidden: Boolean = false,
) {
    // Throws IllegalArgumentException when there are no colors or the list sizes differ, because
    // each color needs its own stop.
    require(colorList.isNotEmpty() && colorList.size == colorStopList.size) {
        "gradientColors param must not be empty and lists must be the same size"
    }

    val infiniteTransition = rememberInfiniteTransition(label = "")
    // startOffset is the tween duration and endOffset its delay, so with the defaults each cycle
    // waits 2000 ms, then animates 0 to 1 over 1000 ms and restarts from 0.
    val gradientOffset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = startOffset,
                delayMillis = endOffset,
                easing = EaseOut,
            ),
        ),
        label = "",
    )

    // Keyed only on the animated value, so the brush is rebuilt whenever the offset changes, but a
    // change to the colors or angle alone does not rebuild it.
    val brush = remember(gradientOffset) {
        Brush.linearGradient(
            colorList = colorList,
            colorStopList = colorStopList,
            tileMode = TileMode.Clamp,
            angleInDegrees = angleInDegrees,
            offsetAnimation = gradientOffset,
            isHidden = isHidden,
        )
    }

    Row(modifier = modifier) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            maxLines = 1,
            style = style.copy(brush = brush),
        )
    }
}
