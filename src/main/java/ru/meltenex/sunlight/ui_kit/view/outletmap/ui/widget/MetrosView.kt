/*
 * Shows metro stations as rows, each with a name and an icon tinted by the station's color.
 * setItems replaces all rows each time it is called.
 */
package ru.meltenex.sunlight.ui_kit.view.outletmap.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.widget.ImageViewCompat
import app.ext.layoutInflater
import app.ui.binding7.MetroItemBinding
import ru.meltenex.sunlight.extensions.parseColorOrDefault
import ru.meltenex.sunlight.extensions.setVisibleIf
import uimodel.MetroUIModel

class MetrosView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * A blank string, empty or whitespace only, counts as no color.
         */
        private fun MetroUIModel.hasColor() = !color.isBlank()
    }

    private fun inflateBinding(): MetroItemBinding {
        val binding: MetroItemBinding = MetroItemBinding.inflate(layoutInflater, this, true)
        return binding
    }

    init {
        // In the layout editor only, this sets vertical orientation and adds one empty row for the
        // preview. At runtime the orientation comes from XML attributes or the LinearLayout
        // default.
        if (isInEditMode) {
            orientation = VERTICAL
            inflateBinding()
        }
    }

    fun setItems(items: List<MetroUIModel>) {
        removeAllViews()
        items.forEach { metro ->
            val binding = inflateBinding()
            binding.labelView.text = metro.name

            // The tint uses the parsed color, with Color.WHITE as the default. It is set even when
            // the next line hides the icon for a blank color.
            val parsedColor = metro.color.parseColorOrDefault(Color.WHITE)
            ImageViewCompat.setImageTintList(binding.iconView, ColorStateList.valueOf(parsedColor))
            binding.iconView.setVisibleIf { metro.hasColor() }
        }
    }
}
