/*
 * Sets up an ImageView with an image and an accessible content description; Factory.create builds
 * the single shown implementation.
 */
package ui.talkback

import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface TalkBackImage {

    fun apply(imageView: ImageView)

    companion object Factory {

        // Pass 0 as tintResId to leave the drawable untinted.
        fun create(@DrawableRes drawableRes: Int, @StringRes contentDescription: Int, @AttrRes tintResId: Int): TalkBackImage {
            return AttrResTalkBackDrawable(drawableRes, contentDescription, tintResId)
        }

    }

}
