/*
 * A horizontal row whose icon and text come from an inflated layout. Both are filled from the
 * vk_icon and vk_text XML attributes when the view is created, and setDrawable and setText can
 * replace either one from code later. The children are added to this LinearLayout itself, so
 * gravity centres them vertically.
 */
package com.vk.auth.ui.migration

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.drawables.LayoutIds
import app.drawables.StyleableRes
import app.drawables.ViewIds

internal class VkMigrationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val textView: TextView

    init {
        LayoutInflater.from(context).inflate(LayoutIds.vk_migration_item_layout, this, true)
        gravity = Gravity.CENTER_VERTICAL
        iconView = findViewById(ViewIds.icon)
        textView = findViewById(ViewIds.text)
        // Both values are read inside try and applied only after the finally block recycles the
        // typed array, so the array is never used once it is recycled.
        val attributes = context.obtainStyledAttributes(attrs, StyleableRes.VkMigrationItemView, defStyleAttr, 0)
        val drawable: Drawable?
        val text: CharSequence?
        try {
            drawable = attributes.getDrawable(StyleableRes.VkMigrationItemView_vk_icon)
            text = attributes.getText(StyleableRes.VkMigrationItemView_vk_text)
        } finally {
            attributes.recycle()
        }
        // An unset attribute gives null, which leaves the icon empty or the text blank rather than
        // failing.
        iconView.setImageDrawable(drawable)
        textView.text = text
    }

    fun setDrawable(drawableId: Int) {
        iconView.setImageResource(drawableId)
    }

    fun setText(text: String) {
        textView.text = text
    }
}
