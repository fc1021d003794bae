/*
 * Turns a nullable SympathyPageComponents response into one BelraTro, adding the blogger id, the
 * avatar URL and an analytics block built from the review id and source.
 */
package app.profile.mapper

import app.sympathy2.BelraTro
import app.sympathy2.SympathyAnalyticsBlock
import app.sympathy2.SympathyButton
import app.sympathy2.SympathyPageComponents

class BloggerReviewMapper {

	/**
	 * Мапим ответ сервера в [BelraTro].
	 */
	fun mapReview(
		response: SympathyPageComponents?,
		bloggerId: String,
		avatarImageUrl: String?,
		reviewId: String?,
		source: String?,
	): BelraTro? {
		val blockState = SympathyAnalyticsBlock(reviewId = reviewId, source = source)
		// A null response yields null. Otherwise a userOld of zero or below gives a null userAge,
		// so 0 gives null and 25 gives "25", and missing images, video, hint or default messages
		// map to null.
		return response?.let { it ->
			BelraTro(
				userId = bloggerId,
				backgroundImageUrl = it.backgroundImage?.url,
				userAge = if (it.userOld > 0) it.userOld.toString() else null,
				userName = it.username,
				sympathyButton = SympathyButton(
					null,
					label = it.button.label,
				),
				videoUrl = it.cyraNex?.url,
				verificationImageUrl = it.markerIcon?.url,
				message = it.text,
				defaultMessagesList = it.defaultMessagesList?.map { it.message },
				messageHint = it.hintMessage?.message,
				avatarImageUrl = avatarImageUrl,
				analyticsBlock = blockState,
			)
		}
	}
}
