/*
 * Answers string and color lookups from an Android Context: strings, plain or formatted with
 * arguments, come from its Resources, and colors come through ContextCompat.
 */
package app.resources16

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

class ContextResourceProvider(private val context: Context) : ColorResolver {

    /**
     * Fetched from context on each access instead of being stored once.
     */
    private val resources: Resources
        get() = context.resources

    override fun getFormattedString(resId: Int, vararg objects: Any): String {
        return resources.getString(resId, *objects)
    }

    @ColorInt
    override fun getColor(resId: Int): Int {
        return ContextCompat.getColor(context, resId)
    }

    override fun getString(resId: Int): String {
        return resources.getString(resId)
    }

}
