/*
 * A ConstraintLayout that shows an icon and a label, exposed as the icon and text properties. Each
 * property is backed by a delegate built from the matching view in the binding and a setter
 * function from the companion. That function passes the value on to setDrawable or updateText.
 */
package ru.meltenex.sunlight.ui_kit.view.outletmap.ui.widget

import Ze.ReadWriteProperty
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.layoutInflater
import app.ui.binding7.OutletStickyInfoViewBinding
import ru.meltenex.sunlight.extensions.imageDrawable
import ru.meltenex.sunlight.extensions.setDrawable
import ru.meltenex.sunlight.extensions.text
import ru.meltenex.sunlight.extensions.updateText

class OutletStickyInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        private fun setIconDrawable(imageView: ImageView, value: Drawable?) = with(imageView) {
            setDrawable(value)
        }

        private fun setTextValue(textView: TextView, value: String) = with(textView) {
            updateText(value)
        }
    }

    /**
     * Must stay above the delegates, which read binding.imageViewIcon and binding.textViewLabel
     * while they initialize.
     */
    private val binding: OutletStickyInfoViewBinding = OutletStickyInfoViewBinding.inflate(layoutInflater, this)
    private val iconDelegate: ReadWriteProperty<OutletStickyInfoView, Drawable?> = imageDrawable(
        binding.imageViewIcon,
        ::setIconDrawable
    )
    private val textDelegate: ReadWriteProperty<OutletStickyInfoView, String> = text(
        binding.textViewLabel,
        ::setTextValue
    )

    /**
     * icon accepts null as well as a drawable, and the value is handed to setDrawable as it is.
     */
    var icon: Drawable? by iconDelegate
    var text: String by textDelegate
}
