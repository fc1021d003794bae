// Stand-in for the VK sign-in SDK's TypefaceUtils (not served): the font that a styled attribute names, read
// through AndroidX's font loading; null when the attribute names none or the font can't be loaded.
package com.vk.auth.utils

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object TypefaceUtils {
    fun getTypeface(context: Context, typedArray: TypedArray, index: Int): Typeface? {
        val fontId = typedArray.getResourceId(index, 0)
        if (fontId == 0) return null
        return try {
            ResourcesCompat.getFont(context, fontId)
        } catch (e: Exception) {
            null
        }
    }
}
