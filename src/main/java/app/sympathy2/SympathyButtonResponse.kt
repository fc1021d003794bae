package app.sympathy2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * @label название кнопки
 **/

@Parcelize
data class SympathyButtonResponse(
        @SerializedName("label")
        val label: String?
): Parcelable
