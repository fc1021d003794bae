/*
 * A button whose text colour and background are chosen from a DeliveryStatus. setStatus maps each
 * status to one style method, and every style method goes through applyStyle, so a status change
 * replaces colour and background together.
 */
package ru.meltenex.sunlight.ui_kit.view.button

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.resources17.ColorRes
import app.resources17.DrawableIds

class DeliveryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        // Applying PRIMARY in init replaces any background or text colour given in XML.
        setStatus(DeliveryStatus.PRIMARY)
    }

    /**
     * Every status ends here, so every status leaves the button enabled; the statuses differ only
     * in colour and background.
     */
    private fun applyStyle(@DrawableRes backgroundDrawableRes: Int, @ColorInt textColor: Int) {
        setTextColor(textColor)
        setBackgroundResource(backgroundDrawableRes)
        isEnabled = true
    }

    private fun applyDefaultStyle() = applyStyle(
        backgroundDrawableRes = DrawableIds.gray_button,
        textColor = ContextCompat.getColor(context, ColorRes.black)
    )

    private fun applyDeleteStyle() = applyStyle(
        backgroundDrawableRes = DrawableIds.gray_button,
        textColor = ContextCompat.getColor(context, ColorRes.red)
    )

    private fun applyDisableStyle() = applyStyle(
        backgroundDrawableRes = DrawableIds.gray_button,
        textColor = ContextCompat.getColor(context, ColorRes.brown_grey)
    )

    /**
     * Looks the same as the DISABLE style: the same grey background and brown-grey text.
     */
    private fun applyInvalidStyle() = applyStyle(
        backgroundDrawableRes = DrawableIds.gray_button,
        textColor = ContextCompat.getColor(context, ColorRes.brown_grey)
    )

    private fun applyPrimaryStyle() = applyStyle(
        backgroundDrawableRes = DrawableIds.bg_black_button,
        textColor = ContextCompat.getColor(context, android.R.color.white)
    )

    fun setStatus(status: DeliveryStatus) {
        // The when covers every enum value, so adding a status needs a new branch here.
        when (status) {
            DeliveryStatus.PRIMARY  -> applyPrimaryStyle()
            DeliveryStatus.DEFAULT  -> applyDefaultStyle()
            DeliveryStatus.INVALID  -> applyInvalidStyle()
            DeliveryStatus.DISABLE  -> applyDisableStyle()
            DeliveryStatus.DELETE   -> applyDeleteStyle()
        }
    }
}
