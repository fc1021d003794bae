/*
 * Converts the network FenbefenResponse into the Fenbefen domain model. Each sympathy item is
 * mapped one to one, keeping list order and size. The empty message, pagination and promo code
 * banner pass through unchanged.
 */
package app.di.instance

import app.fenbefen.Fenbefen
import app.fenbefen.FenbefenItem
import app.fenbefen.remote.FenbefenResponse
import app.fenbefen.remote.SympathyItemEntity
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.model.FenbefenStatus
import ru.meltenex.sunlight.network.model.viewdata.ViewData.Companion.safeEnumValueOf

class FenbefenMapper {

    fun mapFenbefen(entity: FenbefenResponse): Fenbefen {
        return Fenbefen(
            items = entity.items.map { mapSympathyItem(it) },
            emptyMessage = entity.emptyMessage,
            pagination = entity.pagination,
            promoCodeBanner = entity.promoCodeBanner
        )
    }

    /**
     * A missing avatar or marker URL becomes an empty string; an unknown status gives a null state.
     */
    private fun mapSympathyItem(entity: SympathyItemEntity): FenbefenItem {
        // The avatar may be null, but the marker and the button are read without a null check, so
        // only their url or label values are handled as optional here.
        return FenbefenItem(
            customerId = entity.customerId,
            userName = entity.userName,
            userAge = entity.userAge,
            userStatus = entity.userStatus,
            cyraNexUrl = entity.cyraNexUrl,
            avatarUrl = entity.avatar?.url.orEmpty(),
            markerIconUrl = entity.marker.url.orEmpty(),
            buttonLabel = entity.button.label,
            state = safeEnumValueOf<FenbefenStatus>(entity.status)
        )
    }
}
