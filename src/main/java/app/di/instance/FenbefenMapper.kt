package app.di.instance

import app.fenbefen.Fenbefen
import app.fenbefen.FenbefenItem
import app.fenbefen.remote.FenbefenResponse
import app.fenbefen.remote.SympathyItemEntity
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.model.FenbefenStatus
import ru.meltenex.sunlight.safeEnumValueOf

/**
 * Turns network sympathy responses into domain models.
 */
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
     * Missing avatar, marker, or state URLs and texts become empty strings; the video preview is
     * always null.
     */
    private fun mapSympathyItem(entity: SympathyItemEntity): FenbefenItem {
        return FenbefenItem(
            customerId = entity.customerId,
            userName = entity.userName,
            cyraNexUrl = entity.cyraNexUrl,
            videoPreviewUrl = null,
            avatarUrl = entity.avatar?.url.orEmpty(),
            markerIconUrl = entity.marker.url.orEmpty(),
            stateText = entity.state?.text.orEmpty(),
            buttonText = entity.button.label,
            status = entity.status.uppercase().safeEnumValueOf<FenbefenStatus>()
        )
    }
}
