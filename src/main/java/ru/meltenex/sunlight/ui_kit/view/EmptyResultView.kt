/*
 * Displays an empty-result message from an inflated layout. It has an icon loaded from a URL, a
 * title and a sub-title, and each is set by its own method.
 */
package ru.meltenex.sunlight.ui_kit.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.layoutInflater
import app.ui.binding7.EmptyViewBinding
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.setTextOrGone
import ru.meltenex.sunlight.extensions.setVisible

class EmptyResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = EmptyViewBinding.inflate(layoutInflater, this, true)

    fun setTitleIcon(imageUrl: String?) {
        // The icon is made visible even when imageUrl is null. What it then shows depends on
        // loadImage.
        binding.titleImageView.setVisible()
        binding.titleImageView.loadImage(imageUrl)
    }

    fun setTitle(text: String?) {
        binding.titleTextView.setTextOrGone(text)
    }

    fun setSubTitle(text: String?) {
        binding.subTitleTextView.setTextOrGone(text)
    }
}
