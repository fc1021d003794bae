/*
 * Holds a mutable icon description for an input field, made of a drawable, an optional tint and a
 * click callback, with hand-written value equality.
 */
package ui.input2

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class InputIcon {

    /**
     * id of icon drawable
     */
    @DrawableRes
    var iconId: Int = 0

    /**
     * resource id of tint color
     */
    @ColorRes
    var tintColorResId: Int? = null

    /**
     * On icon click callback
     */
    var doOnClick: (() -> Unit)? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputIcon) return false

        if (iconId != other.iconId) return false
        if (tintColorResId != other.tintColorResId) return false
        // Lambdas compare by reference, so two icons with equal resources but separately created
        // callbacks are not equal.
        if (doOnClick != other.doOnClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconId.hashCode()
        // Null fields add 0. Since every field is a var, changing one after the icon is placed in
        // a hashed collection changes its hash.
        result = 31 * result + (tintColorResId?.hashCode() ?: 0)
        result = 31 * result + (doOnClick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InputIcon(iconId=$iconId, tintColorResId=$tintColorResId, doOnClick=$doOnClick)"
    }
}
