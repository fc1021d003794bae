package ui.progress

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import k0.h_2

/**
 * Settings for drawing a progress indicator; both colors and the stroke width are required.
 */
data class ProgressParam(
    val modifier: Modifier = Modifier.a,

    val indicatorColor: Color,

    val strokeWidth: h_2,

    val trackColor: Color,

    val strokeCap: StrokeCap = StrokeCap.a.b(),
)
