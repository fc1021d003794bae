/*
 * Adds lookup of a color resource id as a packed color int.
 */
package app.resources16

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

interface ColorResolver : StringProvider {
    @ColorInt
    fun getColor(@ColorRes resId: Int): Int
}
