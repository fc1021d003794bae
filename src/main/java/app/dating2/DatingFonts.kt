/*
 * Defines the default Material typography and a font family that maps three font faces to weights
 * 400, 500 and SemiBold.
 */
package app.dating2

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.resources.FontIds

internal val typography = Typography()

internal val fontFamily = FontFamily(
    Font(FontIds.futura_pt_book, weight = FontWeight.W400),
    Font(FontIds.futura_pt_medium, weight = FontWeight.W500),
    Font(FontIds.futura_pt_demi, weight = FontWeight.SemiBold),
)

/**
 * Called as FontWeight.W450(), and it builds a new weight on each call.
 */
internal fun FontWeight.Companion.W450(): FontWeight {
    return FontWeight(450)
}
