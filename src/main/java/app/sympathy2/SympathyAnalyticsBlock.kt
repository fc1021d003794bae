package app.sympathy2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Аналитический блок
 **/

@Parcelize
data class SympathyAnalyticsBlock(
        val reviewId: String? = null,
        val source: String? = null,
        val actionTime: Long? = null
): Parcelable
