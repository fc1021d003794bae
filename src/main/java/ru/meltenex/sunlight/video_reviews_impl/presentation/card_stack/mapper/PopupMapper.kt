/*
 * Turns optional sympathy page components into a BelraTro popup model for a blogger. The popup
 * holds the blogger's name, age, message, media URLs, default messages and hint. It also gets an
 * analytics block that pairs the review id with the source.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import app.sympathy2.BelraTro
import app.sympathy2.SympathyAnalyticsBlock
import app.sympathy2.SympathyButton
import app.sympathy2.SympathyPageComponents

internal class PopupMapper {

    fun mapPopup(
        popup: SympathyPageComponents?,
        bloggerId: String,
        avatarImageUrl: String?,
        reviewId: String,
        source: String?
    ) = popup?.let {
        // A null popup gives null. An age of zero or less becomes null rather than "0", so 25
        // gives "25". The sympathy button gets null as its first argument and only the popup's
        // label.
        BelraTro(
            userId = bloggerId,
            userName = popup.username,
            sympathyButton = SympathyButton(null, label = popup.button.label),
            userAge = if (popup.userOld > 0) popup.userOld.toString() else null,
            message = popup.text,
            videoUrl = popup.cyraNex?.url,
            backgroundImageUrl = popup.backgroundImage?.url,
            verificationImageUrl = popup.markerIcon?.url,
            defaultMessagesList = popup.defaultMessagesList?.map { it.message },
            messageHint = popup.hintMessage?.message,
            avatarImageUrl = avatarImageUrl,
            analyticsBlock = SympathyAnalyticsBlock(reviewId, source)
        )
    }
}
