/*
 * Small ImageView helpers: a property delegate that reads the view's current drawable and passes
 * assigned drawables to a callback, guarded image loading, and hiding the view when there is no
 * drawable.
 */
package ru.meltenex.sunlight.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import app.image.ImageLoader

inline fun ImageView.drawableDelegate(
    crossinline initBlock: (thisRef: ImageView, value: Drawable) -> Unit
) = object : ReadWriteProperty<Any, Drawable> {
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ) = this@drawableDelegate.drawable

    // The drawable is not stored here; initBlock decides what to do with it, so a later read
    // returns whatever the view holds.
    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: Drawable
    ) {
        initBlock(this@drawableDelegate, value)
    }
}

fun ImageView.loadImage(model: Any?, wrapper: ((ImageLoader) -> Unit) = {}) {
    try {
        // Loading is skipped when the context is no longer alive, and any exception from loading
        // is dropped.
        if (ContextUtils.isContextAlive(this.context)) {
            ImageLoader.loadIntoView(model, this, wrapper)
        }
    } catch (ignore: Exception) {
    }
}

fun ImageView.setDrawableOrHide(value: Drawable?){
    if(value == null){
        setGone()
    }
    else{
        setVisible()
        setImageDrawable(value)
    }
}
