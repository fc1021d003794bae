/*
 * Page image source: an optional URL and an optional Bitmap.
 */
package auth

import android.graphics.Bitmap

data class PageImage(
    val imageUrl: String?,
    val bitmap: Bitmap?
)
