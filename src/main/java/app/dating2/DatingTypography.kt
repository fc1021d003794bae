/*
 * Defines a fixed set of opaque white text styles, all built on the shared font family and one
 * line-height style. Each style pairs an sp font size with a slightly larger sp line height and an
 * em letter spacing. Most come in pairs or triples that differ only in weight.
 */
package app.dating2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Stateless holder: every property is an immutable TextStyle created once, when the object is
 * first accessed, so all callers share the same instances.
 */
internal object DatingTypography {
    // Shared by every style below
    private val lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    )

    /**
     * Letter spacing in em scales with font size, so 0.4em at 45sp adds 18sp between glyphs;
     * Center alignment puts the text in the middle of each 48sp line, and Trim.None keeps that
     * padding on the first and last lines too.
     */
    val titleHuge = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 45.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.4.em,
        lineHeight = 48.sp,
        lineHeightStyle = lineHeightStyle,
    )

    /**
     * headline and headlineBold share every value except weight: 32sp text, 36sp lines and 0.4em
     * spacing, which is 12.8sp.
     */
    val headline = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 32.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        letterSpacing = 0.4.em,
        lineHeight = 36.sp,
        lineHeightStyle = lineHeightStyle,
    )

    /**
     * Bold is weight 700 and the family declares no 700 face, so Compose font matching falls back
     * to the nearest declared face, the SemiBold demi.
     */
    val headlineBold = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.4.em,
        lineHeight = 36.sp,
        lineHeightStyle = lineHeightStyle,
    )

    /**
     * At 26sp, 0.3em gives 7.8sp of extra spacing; titleLargeBold differs only in weight.
     */
    val titleLarge = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 26.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        letterSpacing = 0.3.em,
        lineHeight = 32.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val titleLargeBold = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 26.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.3.em,
        lineHeight = 32.sp,
        lineHeightStyle = lineHeightStyle,
    )

    /**
     * From here on spacing is 0.2em, so 22sp text gets 4.4sp between glyphs.
     */
    val subtitle = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 22.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 26.sp,
        lineHeightStyle = lineHeightStyle,
    )

    /**
     * bodyLarge has the same 20sp size and 24sp line height as hint; they differ only in weight,
     * Medium against Normal.
     */
    val bodyLarge = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 24.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val bodyLargeBold = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 24.sp,
        lineHeightStyle = lineHeightStyle,
    )

    /**
     * caption and smallLabel share 18sp Medium text, but caption's 24sp line height is 2sp taller
     * than smallLabel's 22sp.
     */
    val caption = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 24.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val captionBold = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 24.sp,
        lineHeightStyle = lineHeightStyle,
    )

    /**
     * label has the same size and line height as subtitle but Bold weight, and labelMuted drops to
     * Normal.
     */
    val label = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 26.sp,
        lineHeightStyle = lineHeightStyle,
    )

    /**
     * Muted variants keep size, spacing and color and only switch the weight to Normal (400),
     * which matches the book face exactly.
     */
    val labelMuted = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 26.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val hint = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 24.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val smallLabel = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 22.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val smallLabelBold = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 22.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val smallLabelMuted = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 22.sp,
        lineHeightStyle = lineHeightStyle,
    )

    /**
     * From tiny down, each size has a Bold and a Normal style, with a line height 4sp above the
     * font size: 16/20, 14/18 and 12/16.
     */
    val tiny = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 20.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val tinyMuted = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 20.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val micro = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 18.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val microMuted = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 18.sp,
        lineHeightStyle = lineHeightStyle,
    )

    /**
     * Smallest pair: 12sp text on 16sp lines, with 2.4sp letter spacing.
     */
    val nano = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 16.sp,
        lineHeightStyle = lineHeightStyle,
    )

    val nanoMuted = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 16.sp,
        lineHeightStyle = lineHeightStyle,
    )
}
