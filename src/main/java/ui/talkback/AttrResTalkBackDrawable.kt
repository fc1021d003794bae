/*
 * Sets an ImageView's drawable and its TalkBack content description from resource ids, tinting the
 * drawable through a theme attribute when one is given.
 */
package ui.talkback

import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ui.theme.ThemeUtils

internal data class AttrResTalkBackDrawable(
        @DrawableRes private val drawableRes: Int,
        @StringRes private val contentDescriptionRes: Int,
        @AttrRes private val tintResId: Int
) : TalkBackImage {
    override fun apply(imageView: ImageView) {
        // A zero tint attribute means no tint, so the drawable is set as-is.
        if (tintResId != 0) {
            ThemeUtils.tintImageDrawable(imageView, drawableRes, tintResId)
        } else {
            imageView.setImageResource(drawableRes)
        }
        // Resolves the string from the view's own context. An id with no string resource makes
        // getString throw.
        imageView.contentDescription = imageView.context.getString(contentDescriptionRes)
    }
}
