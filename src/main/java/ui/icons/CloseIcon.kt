/*
 * Builds a filled 24 by 24 cross-shaped vector icon on first access and caches it in a file-level
 * variable. Later reads of the property then return that same ImageVector for any receiver.
 */
package ui.icons

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import app.common.SharedInstance
import androidx.compose.ui.unit.dp

val SharedInstance.CloseIcon: ImageVector
    get() {
        // The cache is a single top-level variable rather than one per receiver, so every
        // SharedInstance shares the first icon built.
        _close?.let { return it }
        
        val icon = ImageVector.Builder(
            name = "Filled.Close",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        ).path(
            name = "",
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f,
            pathFillType = DefaultFillType
        ) {
            // Twelve points outline two crossing bars; one bar's edges lie on y = x ± 1.41, so
            // each bar is about 2.82 / √2 ≈ 2 units thick.
            moveTo(19f, 6.41f)
            lineTo(17.59f, 5f)
            lineTo(12f, 10.59f)
            lineTo(6.41f, 5f)
            lineTo(5f, 6.41f)
            lineTo(10.59f, 12f)
            lineTo(5f, 17.59f)
            lineTo(6.41f, 19f)
            lineTo(12f, 13.41f)
            lineTo(17.59f, 19f)
            lineTo(19f, 17.59f)
            lineTo(13.41f, 12f)
            close()
        }.build()
        
        // The icon is stored before it is returned, so the builder runs only while the cache is
        // empty.
        _close = icon
        return icon
    }

private var _close: ImageVector? = null
