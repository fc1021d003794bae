/*
 * Maps an icon response to a drawable resource by building the drawable's name and looking it up
 * at runtime.
 */
package app.icons

import android.content.Context
import java.util.Locale
import ru.meltenex.sunlight.network.model.IconResponse

class IconResourceMapper(private val context: Context) {

    fun getIconResourceId(iconResponse: IconResponse?): Int? {
        if (iconResponse == null) return null
        val size = iconResponse.size
        val type = iconResponse.type.lowercase(Locale.getDefault())
        val name = iconResponse.iconName.lowercase(Locale.getDefault())

        val resourceName = "ic_${size}_${type}_${name}"
        val resourceId = context.resources.getIdentifier(
            resourceName,
            "drawable",
            context.packageName,
        )
        // A missing drawable gives id 0, which is returned as null; a null response also returns
        // null.
        return resourceId.takeIf { it != 0 }
    }

    private companion object
}
