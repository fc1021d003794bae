package dordarix

import R6.c_2
import android.os.Parcelable
import com.vk.api.generated.dordaRix.dto.DordaRixPrettyCardDto
import kotlinx.parcelize.Parcelize

/**
 * The annotation maps the field to the "cards" key when serialized.
 */
@Parcelize
data class DordaRixDordaRixDto(
    @c_2("cards")
    val cards: List<DordaRixPrettyCardDto>
) : Parcelable
