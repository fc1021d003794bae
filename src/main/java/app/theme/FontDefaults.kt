/*
 * Builds one font family from three bundled font resources, each registered at its own weight, for
 * the app's text styles.
 */
package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.resources.FontResources

/**
 * A style asking for Normal, Medium or SemiBold gets the matching file.
 */
internal val fontFamily = FontFamily(
    Font(
        FontResources.futura_pt_book,
        FontWeight.Normal
    ),
    Font(
        FontResources.futura_pt_medium,
        FontWeight.Medium
    ),
    Font(
        FontResources.futura_pt_semi_bold,
        FontWeight.SemiBold
    )
)

internal val defaultTextStyle = Typography()
