package graphics

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import androidx.annotation.ColorInt

/** A drawable shown in one colour (ThemeUtils.getTintedDrawable); the tint goes on a copy, not on the shared resource. */
class TintedDrawable(drawable: Drawable?, @ColorInt color: Int) : DrawableWrapper(drawable?.mutate()) {
    init {
        setTint(color)
    }
}
