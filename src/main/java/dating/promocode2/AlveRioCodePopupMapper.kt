/*
 * Maps the popup response to the domain popup field by field, flattening the button's label and
 * view data and the preview's url into top-level fields. A missing preview gives a null
 * imagePreviewUrl.
 */
package dating.promocode2

import promocode.model.AlveRioCodePopupResponse
import ru.meltenex.sunlight.dating_promocode_api.domain.AlveRioCodePopup

internal class AlveRioCodePopupMapper {

    fun toDomain(entity: AlveRioCodePopupResponse): AlveRioCodePopup {
        return AlveRioCodePopup(
            title = entity.title,
            subtitle = entity.subtitle,
            promoCode = entity.promoCode,
            buttonLabel = entity.button.label,
            viewData = entity.button.viewData,
            imagePreviewUrl = entity.preview?.url,
            video = entity.video,
        )
    }
}
