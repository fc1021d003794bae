// Stand-in (stubs/): VK's duration formatter (com.vk.core.formatters, not served): a duration in seconds in words,
// "2 minutes 5 seconds", for TalkBack.
package com.vk.core.formatters

import android.content.Context
import app.ids3.VkStringIds

class DurationFormatter(private val context: Context) {
    fun format(seconds: Int): String {
        val minutes = seconds / 60
        val rest = seconds % 60
        val res = context.resources
        return listOfNotNull(
            if (minutes > 0) "$minutes ${res.getQuantityString(VkStringIds.duration_accessibility_minutes, minutes)}" else null,
            if (rest > 0 || minutes == 0) "$rest ${res.getQuantityString(VkStringIds.duration_accessibility_seconds, rest)}" else null,
        ).joinToString(" ")
    }
}
