package app.sympathy2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * @imageUrl ссылка на иконку
 * @label название кнопки
 **/

@Parcelize
data class SympathyButton(
        @SerializedName("imageUrl")
        val imageUrl: String?,
        @SerializedName("label")
        val label: String
): Parcelable
