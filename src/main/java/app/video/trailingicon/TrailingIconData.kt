/*
 * Holds a trailing icon's drawable and colour resource ids, with an optional pressed colour.
 */
package app.video.trailingicon

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class TrailingIconData(
    @DrawableRes val iconRes: Int,
    @ColorRes val iconColorRes: Int,
    @ColorRes val pressedIconColorRes: Int? = null,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var onPressed: (() -> Unit)? = null
}
