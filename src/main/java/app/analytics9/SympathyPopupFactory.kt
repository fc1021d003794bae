/*
 * Turns a sympathy popup response and an analytics block into the popup model. Both response
 * buttons are mapped to view data, the primary button's view type picks the analytics popup type,
 * and the response title is also used as the analytics source block.
 */
package app.analytics9

import app.sympathy2.SympathyPopupResponse
import ru.meltenex.sunlight.network.model.ButtonWithViewDataResponse
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import ru.meltenex.sunlight.play_share_sympathy_api.presentation.avatar.model.SympathyPopupAnalyticsType
import sympathy2.SympathyPopupAnalyticsModel
import sympathy2.SympathyPopupModel

class SympathyPopupFactory {

    fun buildPopupData(
        analyticsBlock: SunlightAnalyticBlock,
        entity: SympathyPopupResponse,
    ): SympathyPopupModel {
        val primaryButton = entity.dataButton.toViewData()
        val secondaryButton = entity.secondDataButton?.toViewData()

        // A missing front image, video or skip button becomes an empty string, while an absent
        // second button leaves its label and view data null.
        return SympathyPopupModel(
            title = entity.title,
            subTitle = entity.label,
            frontImageUrl = entity.frontImage.url ?: "",
            videoUrl = entity.video?.url ?: "",
            videoPreview = entity.preview,
            skipButtonLabel = entity.skipButton?.label ?: "",
            buttonLabel = entity.dataButton.label,
            secondButtonLabel = entity.secondDataButton?.label,
            viewData = primaryButton,
            secondViewData = secondaryButton,
            analyticsModel = SympathyPopupAnalyticsModel(
                analyticBlock = analyticsBlock,
                popupType = primaryButton.viewType.toAnalyticsType(),
                sourceBlock = entity.title,
            ),
        )
    }

    /**
     * Only the camera view type counts as VIDEO; every other type, including null, is reported as
     * AVATAR.
     */
    private fun ViewType?.toAnalyticsType(): SympathyPopupAnalyticsType {
        return if (this == ViewType.SLPLAY_CAMERA) {
            SympathyPopupAnalyticsType.VIDEO
        } else {
            SympathyPopupAnalyticsType.AVATAR
        }
    }

    private fun ButtonWithViewDataResponse.toViewData(): ViewData = ViewData(
        viewType = view,
        viewData = viewData,
        viewTitle = viewTitle,
    )
}
