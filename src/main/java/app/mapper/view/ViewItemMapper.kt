/*
 * Converts verification slides from the data layer into UI slide items. map checks the runtime
 * subtype and calls one private builder per slide kind, returning null for any other subtype.
 * mapAll applies map to a collection, keeps the input order and drops those nulls. Each builder
 * copies texts as they are and turns missing URLs and button titles into empty strings.
 */
package app.mapper.view

import app.data.entity.VerificationSlide
import app.domain.entity.VerificationComparingSlide
import app.domain.entity.VerificationExampleSlide
import app.domain.entity.VerificationRejectedSlide
import app.domain.entity.VerificationSuccessSlide
import app.slides.SlideItem

class ViewItemMapper {

    /**
     * The retry and next buttons may be absent. A null button and a button with a null title both
     * end up as an empty label.
     */
    private fun mapBasicItem(item: VerificationComparingSlide): SlideItem.ComparingSlide {
        return SlideItem.ComparingSlide(
            title = item.data.title,
            description = item.data.description,
            photoUrl = item.data.photo.url.orEmpty(),
            verificationGesture = item.data.verificationGesture,
            retryButtonLabel = item.data.retryButton?.viewTitle.orEmpty(),
            nextButtonLabel = item.data.nextButton?.viewTitle.orEmpty(),
        )
    }

    private fun mapShortItem(item: VerificationExampleSlide): SlideItem.ExampleSlide {
        return SlideItem.ExampleSlide(
            title = item.data.title,
            description = item.data.description,
            photoUrl = item.data.photo.url.orEmpty(),
            photoButtonLabel = item.data.photoButton?.viewTitle.orEmpty(),
        )
    }

    /**
     * All buttons and images here are read without a null check; only their url and title values
     * fall back to empty strings.
     */
    private fun mapDetailedItem(item: VerificationRejectedSlide): SlideItem.RejectedSlide {
        return SlideItem.RejectedSlide(
            title = item.data.title,
            description = item.data.description,
            text = item.data.text,
            userPhotoUrl = item.data.userPhoto.url.orEmpty(),
            examplePhotoUrl = item.data.examplePhoto.url.orEmpty(),
            exampleIconUrl = item.data.exampleIcon.url.orEmpty(),
            userIconUrl = item.data.userIcon.url.orEmpty(),
            retryButtonLabel = item.data.retryButton.viewTitle.orEmpty(),
            skipButtonLabel = item.data.skipButton.viewTitle.orEmpty(),
        )
    }

    private fun mapCompactItem(item: VerificationSuccessSlide): SlideItem.SuccessSlide {
        return SlideItem.SuccessSlide(
            iconUrl = item.data.icon.url.orEmpty(),
            title = item.data.title,
            text = item.data.text,
            closeButtonLabel = item.data.closeButton.viewTitle.orEmpty(),
        )
    }

    /**
     * An unlisted subtype yields null instead of throwing, so mapAll quietly skips it.
     */
    fun map(entity: VerificationSlide): SlideItem? {
        return when (entity) {
            is VerificationExampleSlide -> mapShortItem(entity)
            is VerificationComparingSlide -> mapBasicItem(entity)
            is VerificationRejectedSlide -> mapDetailedItem(entity)
            is VerificationSuccessSlide -> mapCompactItem(entity)
            else -> null
        }
    }

    /**
     * For example, [example, unknown kind, success] gives [ExampleSlide, SuccessSlide], and an
     * empty collection gives an empty list.
     */
    fun mapAll(collection: Collection<VerificationSlide>): List<SlideItem> {
        return collection.mapNotNull { map(it) }
    }

}
