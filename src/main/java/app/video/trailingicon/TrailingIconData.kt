package app.video.trailingicon

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * onPressed is declared in the body, so equals, hashCode, copy and toString ignore it.
 */
data class TrailingIconData(
    @DrawableRes val iconRes: Int,
    @ColorInt val iconColor: Int,
    @ColorInt val pressedIconColor: Int? = null,
) {
    var onPressed: (() -> Unit)? = null
}
