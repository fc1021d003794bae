/*
 * Inflates the checkout product layout into this FrameLayout and exposes setData, whose Item
 * parameter declares no members, so it carries nothing to bind.
 */
package ru.meltenex.sunlight.ui_kit.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.binding7.CheckoutProductBinding
import ext.layoutInflater

class ProductWithSizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this view as soon as it is constructed.
     */
    private val binding = CheckoutProductBinding.inflate(layoutInflater, this, true)


    @SuppressLint("SetTextI18n")
    fun setData(item: Item) {
        binding.productImageView
        // Item carries no data to bind, so this call always fails
        throw NullPointerException()
    }

    class Item {

    }

}
