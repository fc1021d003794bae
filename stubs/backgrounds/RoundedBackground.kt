// Stand-in (stubs/): VK UI core's sheet background (backgrounds.createRoundedBackground), not served: the theme's
// background colour with the top corners rounded.
package backgrounds

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import com.vk.core.util.Screen

fun createRoundedBackground(context: Context): Drawable {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.colorBackground, value, true)
    val radius = Screen.dpFloat(14f)
    return GradientDrawable().apply {
        setColor(value.data)
        cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
    }
}
