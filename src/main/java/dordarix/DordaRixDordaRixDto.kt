/*
 * Parcelable data class that Gson fills with a list of cards from the "cards" JSON field.
 */
package dordarix

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.dordaRix.dto.DordaRixPrettyCardDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class DordaRixDordaRixDto(
    @SerializedName("cards")
    val cards: List<DordaRixPrettyCardDto>
) : Parcelable
