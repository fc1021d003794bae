// Stand-in for VK's core drawable lookup (drawables.DrawableResolver), which no registry serves: the
// drawable of a resource id, vector drawables included, through AppCompat.
package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

object DrawableResolver {
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}
