/*
 * A vertical, centred menu item for the cart that reads a label and an optional icon from XML
 * attributes, inflates its child views and shows them once in init; name and icon are private and
 * have no setters, so they only ever come from the layout.
 */
package ru.meltenex.sunlight.ui_kit.view.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import app.ui.binding7.CartMenuItemBinding
import ext.layoutInflater
import app.resources17.AppResources
import ru.meltenex.sunlight.extensions.dpToPixelsSystem

class CartProductMenuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {

    private val binding = CartMenuItemBinding.inflate(layoutInflater, this)

    private var name: String? = null
    private var icon: Drawable? = null

    init {
        with(context.theme.obtainStyledAttributes(attrs, AppResources.CartProductMenuButton, 0, 0)) {
            // orEmpty turns a missing attribute into an empty label, so name is never null after
            // init.
            name = getString(AppResources.CartProductMenuButton_name).orEmpty()
            icon = getDrawable(AppResources.CartProductMenuButton_icon)
            recycle()
        }

        render()
    }

    private fun render() {
        gravity = Gravity.CENTER
        orientation = VERTICAL

        // 16 dp converted to pixels and applied to all four sides.
        val padding = 16.dpToPixelsSystem()
        setPadding(padding)

        binding.cartMenuTextView.text = name
        binding.cartMenuImageView.setImageDrawable(icon)
        // The image view is shown only when an icon is set.
        binding.cartMenuImageView.isVisible = icon != null
    }
}
