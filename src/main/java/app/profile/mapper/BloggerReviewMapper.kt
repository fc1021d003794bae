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
		// The analytics block is built even when the response is null, but it is only used if a
		// result is returned.
		val blockState = SympathyAnalyticsBlock(reviewId = reviewId, source = source)
		// A null response gives null and not an empty sympathy model.
		return response?.let { it ->
			BelraTro(
				id = bloggerId,
				backgroundImage = it.backgroundImage?.url,
				age = if (it.yearsOld > 0) it.yearsOld.toString() else null,
				menubarTitle = it.username,
				button = SympathyButton(
					null,
					text = it.button.label,
				),
				audio = it.video?.url,
				verificationImage = it.markerIcon?.url,
				text = it.text,
				template = it.defaultMessages?.map { it.message },
				hint = it.hintMessage?.message,
				avatarImage = avatarImageUrl,
				analyticsBlock = blockState,
			)
		}
	}
}
