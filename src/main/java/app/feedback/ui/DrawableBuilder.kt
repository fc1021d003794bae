package app.feedback.ui

import android.graphics.drawable.Drawable

/**
 * The self-referencing T lets setters chain and still return the subclass type.
 */
abstract class DrawableBuilder<T : DrawableBuilder<T>?> {
    @Suppress("UNCHECKED_CAST")
    fun setDrawable(drawable: Drawable): T {
        this.drawable = drawable
        return this as T
    }

    var drawable: Drawable? = null

    /** The drawable that the subclass wraps: the one given to setDrawable. */
    fun buildBase(): Drawable? = drawable

    abstract fun build(): Drawable
}
