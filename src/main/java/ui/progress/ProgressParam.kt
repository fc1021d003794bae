/*
 * Holds a progress indicator's look; modifier and stroke cap have defaults, while both colors and
 * the stroke width must be given.
 */
package ui.progress

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

data class ProgressParam(
    val modifier: Modifier = Modifier,

    val indicatorColor: Color,

    val strokeWidth: Dp,

    val trackColor: Color,

    val strokeCap: StrokeCap = StrokeCap.Butt,
)
