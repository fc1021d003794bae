/*
 * Defines a fixed catalogue of text styles as immutable properties of a singleton, each built from
 * the three-font family in FontDefaults and one shared line-height setting. Styles come in size
 * groups, and within a group they differ mostly by fontWeight, with Emphasis, Alternate or
 * Prominent variants beside a base style. Every style sets an explicit color, so material3's Text
 * draws in that color instead of LocalContentColor unless the caller passes a color. defaultStyle
 * reads the style the theme provides instead of returning one from this catalogue.
 */
package app.theme

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Contains the default text styling for the app.
 */
object TextStyles {

    // Shared by every style below.
    private val baseLineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )

    /**
     * Sizes and line heights are both in sp, so user font scaling grows them together; here 45sp
     * text sits in a 48sp line. baseLineHeightStyle centres the glyphs in each line box and,
     * through Trim.Both, drops the extra spacing above the first line and below the last, so
     * single-line text measures close to its glyph height.
     */
    val displayLarge = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.g,
        color = Color(0xFF000000),
        fontSize = 45.sp,
        letterSpacing = 0.4.sp,
        lineHeight = 48.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Differs from displayLarge only in fontWeight, which is resolved against the fonts registered
     * in fontFamily, so the file drawn depends on which of Normal, Medium and SemiBold that weight
     * matches or lies nearest to.
     */
    val displayLargeEmphasis = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.f,
        color = Color(0xFF000000),
        fontSize = 45.sp,
        letterSpacing = 0.4.sp,
        lineHeight = 48.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Same weight as displayLarge at 32sp with a 36sp line, keeping the 0.4sp tracking of the
     * large size.
     */
    val displayMedium = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.g,
        color = Color(0xFF000000),
        fontSize = 32.sp,
        letterSpacing = 0.4.sp,
        lineHeight = 36.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Shares every property but fontWeight with displayMedium, so a size or spacing change must be
     * made in both.
     */
    val displayMediumEmphasis = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.f,
        color = Color(0xFF000000),
        fontSize = 32.sp,
        letterSpacing = 0.4.sp,
        lineHeight = 36.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * The smallest display size drops tracking to 0.3sp and gives 26sp text a 32sp line.
     */
    val displaySmall = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.g,
        color = Color(0xFF000000),
        fontSize = 26.sp,
        letterSpacing = 0.3.sp,
        lineHeight = 32.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    val displaySmallEmphasis = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.f,
        color = Color(0xFF000000),
        fontSize = 26.sp,
        letterSpacing = 0.3.sp,
        lineHeight = 32.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Headline sizes share 0.2sp tracking and a 24sp line, so this 22sp style gets 2sp of line
     * height beyond its font size while headlineMedium gets 6sp.
     */
    val headlineLarge = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.g,
        color = Color(0xFF000000),
        fontSize = 22.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 24.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    val headlineMedium = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.g,
        color = Color(0xFF000000),
        fontSize = 18.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 24.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    val headlineMediumEmphasis = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.f,
        color = Color(0xFF000000),
        fontSize = 18.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 24.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Same 18sp size, spacing and line height as headlineMedium; only fontWeight sets the two
     * apart.
     */
    val headlineSmall = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.e,
        color = Color(0xFF000000),
        fontSize = 18.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 24.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Declared after headlineSmall but repeats headlineLarge's 22sp size and 24sp line with a
     * different weight.
     */
    val headlineLargeEmphasis = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.f,
        color = Color(0xFF000000),
        fontSize = 22.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 24.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    val titleLarge = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.g,
        color = Color(0xFF000000),
        fontSize = 16.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 20.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    val titleLargeEmphasis = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.f,
        color = Color(0xFF000000),
        fontSize = 16.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 20.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Matches titleLarge in every property, so both render text identically; editing one leaves
     * the other unchanged.
     */
    val titleSmall = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.g,
        color = Color(0xFF000000),
        fontSize = 16.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 20.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Identical in every property to titleLargeEmphasis.
     */
    val titleSmallAlternate = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.f,
        color = Color(0xFF000000),
        fontSize = 16.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 20.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * At 12sp with a 16sp line this is smaller than both titleLarge and titleSmall, and it is the
     * only title style with 0.4sp tracking.
     */
    val titleMedium = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.f,
        color = Color(0xFF000000),
        fontSize = 12.sp,
        letterSpacing = 0.4.sp,
        lineHeight = 16.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Uses a different FontWeight member than titleLargeEmphasis, so the two title emphasis styles
     * do not share a weight.
     */
    val titleSmallEmphasis = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.e,
        color = Color(0xFF000000),
        fontSize = 16.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 20.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    // Body
    val bodyLarge = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.f,
        color = Color(0xFF000000),
        fontSize = 22.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 26.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Body Emphasis styles use fontWeight e, where the display and headline Emphasis styles use f;
     * here 22sp text gets a 26sp line.
     */
    val bodyLargeEmphasis = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.e,
        color = Color(0xFF000000),
        fontSize = 22.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 26.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Takes color 0xFF8A8A8A and TextDecoration.b instead of the 0xFF000000 of most styles, and at
     * 16sp it is smaller than bodyMedium and bodyLarge. Because the color is fixed here, a caller
     * wanting another color must pass it to Text or copy the style.
     */
    val bodyExtraLarge = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.e,
        color = Color(0xFF8A8A8A),
        fontSize = 16.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 20.sp,
        textDecoration = TextDecoration.b,
        lineHeightStyle = baseLineHeightStyle,
    )

    val bodyMedium = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.f,
        color = Color(0xFF000000),
        fontSize = 20.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 24.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    val bodyMediumEmphasis = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.e,
        color = Color(0xFF000000),
        fontSize = 20.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 24.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Same color and TextDecoration.b as bodyExtraLarge and labelMediumProminent, at the 14sp size
     * and 18sp line of bodyMediumProminent.
     */
    val bodySmallProminent = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.e,
        color = Color(0xFF8A8A8A),
        fontSize = 14.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 18.sp,
        textDecoration = TextDecoration.b,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Black and undecorated, unlike the other Prominent styles; it shares 14sp, 0.2sp and 18sp
     * with bodySmallAlternate and differs only in fontWeight.
     */
    val bodyMediumProminent = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.g,
        color = Color(0xFF000000),
        fontSize = 14.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 18.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    val bodySmallAlternate = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.f,
        color = Color(0xFF000000),
        fontSize = 14.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 18.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Sets no letterSpacing, so it stays unspecified: merged onto another style it keeps that
     * style's spacing, and used alone it adds no extra tracking.
     */
    val bodySmall: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.g,
        color = Color(0xFF000000),
        fontSize = 12.sp,
        lineHeight =  14.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Label styles at 18sp use a 22sp line; labelLarge, labelLargeEmphasis and labelMedium differ
     * only in fontWeight.
     */
    val labelLarge = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.g,
        color = Color(0xFF000000),
        fontSize = 18.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 22.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    val labelLargeEmphasis = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.f,
        color = Color(0xFF000000),
        fontSize = 18.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 22.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    val labelMedium = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.e,
        color = Color(0xFF000000),
        fontSize = 18.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 22.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * The 0xFF8A8A8A, TextDecoration.b variant of labelMedium, with the same weight and metrics.
     */
    val labelMediumProminent = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.e,
        color = Color(0xFF8A8A8A),
        fontSize = 18.sp,
        letterSpacing = 0.2.sp,
        lineHeight = 22.sp,
        textDecoration = TextDecoration.b,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Matches bodySmall's 12sp size and 14sp line but sets 0.2sp tracking and a different weight.
     */
    val labelSmall: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.f,
        color = Color(0xFF000000),
        fontSize = 12.sp,
        letterSpacing = 0.2.sp,
        lineHeight =  14.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Larger than labelSmall at 14sp with an 18sp line, so swapping the two changes layout height
     * as well as weight.
     */
    val labelSmallEmphasis: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.e,
        color = Color(0xFF000000),
        fontSize = 14.sp,
        letterSpacing = 0.2.sp,
        lineHeight =  18.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * 10sp text in a 14sp line, the smallest size here, shared with labelExtraSmallEmphasis and
     * captionText.
     */
    val labelExtraSmall: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.g,
        color = Color(0xFF000000),
        fontSize = 10.sp,
        letterSpacing = 0.2.sp,
        lineHeight =  14.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    val labelExtraSmallEmphasis: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.f,
        color = Color(0xFF000000),
        fontSize = 10.sp,
        letterSpacing = 0.2.sp,
        lineHeight =  14.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * Same 10sp size, spacing and line as labelExtraSmall, differing only in fontWeight e.
     */
    val captionText: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.e,
        color = Color(0xFF000000),
        fontSize = 10.sp,
        letterSpacing = 0.2.sp,
        lineHeight =  14.sp,
        lineHeightStyle = baseLineHeightStyle,
    )

    /**
     * The style that the surrounding theme provides, the one material3's Text takes by default.
     */
    @Composable
    fun defaultStyle(): TextStyle = LocalTextStyle.current
}
