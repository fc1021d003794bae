/*
 * Draws a thin bar of equal, round-capped segments. Each segment first gets a full-length
 * background line in activeColor, then a line in trackColor covering the fraction given for it in
 * progress. Stroke width and gap are computed from the height and a fixed 4 dp spacing during
 * composition. Both draw helpers use the same segment geometry, so the filled lines sit exactly
 * over their backgrounds.
 */
package app.cardstack

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.ColorResources

@Composable
fun StoriesStepper(
    progress: List<Float>,
    modifier: Modifier = Modifier,
    trackColor: Color = colorResource(ColorResources.dating_additional_gray_200),
    activeColor: Color = trackColor.copy(alpha = 0.4f),
    height: Dp = 2.dp,
    segmentCount: Int = 10,
) {
    val stepOffset = 4.dp
    var segmentGap = 0f
    var strokeWidth = 0f
    val density = LocalDensity.current
    with(density) {
        // Converted with the current density, so 2 dp becomes 4 px at density 2, giving a 12 px
        // gap.
        strokeWidth = height.toPx()
        // Round caps reach half the stroke width past each segment end
        segmentGap = stepOffset.toPx() + strokeWidth
    }

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .focusable(),
        onDraw = {
            drawBackgroundSegments(
                drawScope = this,
                color = activeColor,
                strokeWidth = strokeWidth,
                segments = segmentCount,
                segmentGap = segmentGap
            )
            drawProgressSegments(
                drawScope = this,
                color = trackColor,
                progress = progress,
                strokeWidth = strokeWidth,
                segments = segmentCount,
                segmentGap = segmentGap
            )
        }
    )
}

private fun drawBackgroundSegments(
    drawScope: DrawScope,
    color: Color,
    strokeWidth: Float,
    segments: Int,
    segmentGap: Float
) {
    drawScope.apply {
        // Splits the width left after segments minus one gaps: at 300 px wide with a 12 px gap and
        // 10 segments, each segment is (300 - 108) / 10 = 19.2 px and segment i starts at i * 31.2
        // px.
        val segmentWidth = (size.width - segmentGap * (segments - 1)) / segments
        // Upper bound for the segment ends
        val lastSegmentEnd = (segmentWidth * segments) + (segmentGap * segments)
        for (i in 0 until segments) {
            val start = i * (segmentWidth + segmentGap)
            val end = minOf(start + segmentWidth, lastSegmentEnd)
            if (start >= lastSegmentEnd) continue
            drawLine(
                color = color,
                start = Offset(start, 0f),
                end = Offset(end, 0f),
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round
            )
        }
    }
}

private fun drawProgressSegments(
    drawScope: DrawScope,
    color: Color,
    progress: List<Float>,
    strokeWidth: Float,
    segments: Int,
    segmentGap: Float
) {
    drawScope.apply {
        val segmentWidth = (size.width - segmentGap * (segments - 1)) / segments

        repeat(segments) { index ->
            val start = index * (segmentWidth + segmentGap)
            // progress must have at least segments entries or indexing throws; each value is a
            // fraction of the segment, so 0.5 fills 9.6 px of a 19.2 px segment.
            val end = start + segmentWidth * progress[index]
            // Skips zero or negative progress, so no line is drawn for unstarted segments.
            if (start < end) {
                drawLine(
                    color = color,
                    start = Offset(start, 0f),
                    end = Offset(end, 0f),
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Round
                )
            }
        }
    }
}
