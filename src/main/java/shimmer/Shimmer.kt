/*
 * Draws a loading placeholder: a Box filled with a horizontal three-stop gradient whose highlight
 * band is moved by an infinitely repeating float animation. ShimmerAnimatedVisibility wraps
 * Shimmer in AnimatedVisibility, so the placeholder fades in and out with a visibility flag.
 * Default colours come from ShimmerColors resource ids loaded through ColorResourceLoader. The
 * timing parameters set both the animation range and the band width.
 */
package shimmer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.A_2
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import geometry.Offsets
import resourceloading.ColorResourceLoader

@Composable
fun ShimmerAnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    baseColor: Color = ColorResourceLoader.load(ShimmerColors.baseColorValue),
    highlightColor: Color = ColorResourceLoader.load(ShimmerColors.highlightColorValue),
    durationMillis: Int = 500,
    delayMillis: Int = 1200,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut()
) {
    // Shimmer is composed only while visible is true or while the exit transition runs; modifier
    // is applied to the shimmer Box, not to AnimatedVisibility.
    AnimatedVisibility(
        visible = visible,
        enter = enter,
        exit = exit
    ) {
        Shimmer(
            modifier = modifier,
            baseColor = baseColor,
            highlightColor = highlightColor,
            durationMillis = durationMillis,
            delayMillis = delayMillis,
        )
    }
}

@Composable
fun Shimmer(
    modifier: Modifier = Modifier,
    baseColor: Color = ColorResourceLoader.load(ShimmerColors.baseColorValue),
    highlightColor: Color = ColorResourceLoader.load(ShimmerColors.highlightColorValue),
    durationMillis: Int = 500,
    delayMillis: Int = 1200,
) {
    val infiniteTransition = rememberInfiniteTransition(label = "shimmer_animation")

    // Sweeps the highlight band from left to right, restarting from zero on each cycle.
    val animatedX by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = (delayMillis + durationMillis).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = delayMillis,
                easing = A_2.e(),
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer_translate_animation"
    )

    // With the defaults, animatedX runs from 0 to 1700 over each 1200 ms tween, so the gradient
    // spans x -500..0 at the start of a cycle and 1200..1700 at its end. The band is always
    // durationMillis wide, with highlightColor at its middle, and the default clamp tile mode
    // paints baseColor outside it.
    val shimmerBrush = Brush.linearGradient(
        colors = listOf(
            baseColor,
            highlightColor,
            baseColor,
        ),
        start = Offsets.offset(animatedX - durationMillis, 0f),
        end = Offsets.offset(animatedX, 0f),
    )

    Box(
        modifier = modifier.background(
            brush = shimmerBrush
        )
    )
}
