/*
 * Turns a sympathy like model into a UI update state for one customer. Its main step is looking up
 * the status name as a FenbefenStatus constant.
 */
package app.sympathy.mapper

import promo.code.SympathyUpdateUiState
import app.sympathy2.SympathyLikeModel
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.model.FenbefenStatus

class SympathyStatusMapper {

    /**
     * A null status gives a null newState without any log. Otherwise the name is uppercased before
     * valueOf, so a value such as "liked" is looked up as "LIKED" and enum constants must be
     * uppercase to match. A missing button label becomes an empty string.
     */
    fun toSympathy(customerId : String, entity: SympathyLikeModel) : SympathyUpdateUiState = SympathyUpdateUiState(
        customerId =  customerId,
        // Unknown status names are logged and mapped to null
        newState = entity.sympathy.status?.uppercase()?.let { name ->
            runCatching { FenbefenStatus.valueOf(name) }
                .onFailure { error ->
                    Logger2.logError(
                        "safeEnumValueOf",
                        Throwable("${error.message}, error parsing $name to ${FenbefenStatus::class}", error.cause),
                    )
                }
                .getOrNull()
        },
        buttonLabel = entity.sympathyButton?.label ?: "",
    )
}
