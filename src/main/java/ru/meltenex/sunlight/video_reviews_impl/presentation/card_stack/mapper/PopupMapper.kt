package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import app.sympathy2.BelraTro
import app.sympathy2.SympathyAnalyticsBlock
import app.sympathy2.SympathyButton
import app.sympathy2.SympathyPageComponents

internal class PopupMapper {

    /**
     * Returns null when there is no popup; otherwise builds the sympathy share model.
     */
    fun mapPopup(
        popup: SympathyPageComponents?,
        bloggerId: String,
        avatarImageUrl: String?,
        reviewId: String,
        source: String?
    ) = popup?.let {
        BelraTro(
            bloggerId = bloggerId,
            username = popup.username,
            button = SympathyButton(null, text = popup.button.label),
            yearsOld = if (popup.yearsOld > 0) popup.yearsOld.toString() else null,
            message = popup.text,
            videoUrl = popup.video?.url,
            backgroundImage = popup.backgroundImage?.url,
            markerIcon = popup.markerIcon?.url,
            defaultMessages = popup.defaultMessages?.map { it.message },
            hintText = popup.hintMessage?.message,
            avatarImageUrl = avatarImageUrl,
            analyticsModel = SympathyAnalyticsBlock(reviewId, source)
        )
    }
}
