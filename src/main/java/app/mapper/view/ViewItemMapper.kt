package app.mapper.view

import app.data.entity.VerificationSlide
import app.domain.entity.VerificationComparingSlide
import app.domain.entity.VerificationExampleSlide
import app.domain.entity.VerificationRejectedSlide
import app.domain.entity.VerificationSuccessSlide
import app.slides.SlideItem
import ru.meltenex.sunlight.mapper.Mapper

class ViewItemMapper : Mapper<VerificationSlide, SlideItem> {

    /**
     * The continue and close buttons are optional here, and a missing one yields empty button
     * text.
     */
    private fun mapBasicItem(item: VerificationComparingSlide): SlideItem.ComparingSlide {
        return SlideItem.ComparingSlide(
            exampleTitle = item.data.exampleTitle,
            exampleDescription = item.data.exampleDescription,
            exampleDetailImageUrl = item.data.exampleDetailImage.url,
            compareImageUrl = item.data.compareImageUrl,
            closePhotoButtonText = item.data.closePhotoButton?.viewTitle.orEmpty(),
            continueButtonText = item.data.continueButton?.viewTitle.orEmpty(),
        )
    }

    private fun mapShortItem(item: VerificationExampleSlide): SlideItem.ExampleSlide {
        return SlideItem.ExampleSlide(
            exampleTitle = item.data.exampleTitle,
            exampleDescription = item.data.exampleDescription,
            exampleImageUrl = item.data.exampleImage.url,
            buttonText = item.data.button?.viewTitle.orEmpty(),
        )
    }

    /**
     * Unlike the other slides, every image, icon and button is read without null checks; only
     * viewTitle falls back to empty.
     */
    private fun mapDetailedItem(item: VerificationRejectedSlide): SlideItem.RejectedSlide {
        return SlideItem.RejectedSlide(
            failureTitle = item.data.failureTitle,
            failureDescription = item.data.failureDescription,
            headerIconUrl = item.data.headerIconUrl,
            detailImageUrl = item.data.detailImage.url,
            exampleImageUrl = item.data.exampleImage.url,
            tryAgainIconUrl = item.data.tryAgainIcon.url,
            attentionIconUrl = item.data.attentionIcon.url,
            closePhotoButtonText = item.data.closePhotoButton.viewTitle.orEmpty(),
            cancelButtonText = item.data.cancelButton.viewTitle.orEmpty(),
        )
    }

    private fun mapCompactItem(item: VerificationSuccessSlide): SlideItem.SuccessSlide {
        return SlideItem.SuccessSlide(
            iconTitle = item.data.iconTitle,
            iconSubtitle = item.data.iconSubtitle,
            iconUrl = item.data.icon.url,
            closeButtonText = item.data.closeButton.viewTitle.orEmpty(),
        )
    }

    /**
     * Slide types not listed give null, so new subclasses are silently dropped until a branch is
     * added.
     */
    override fun map(entity: VerificationSlide): SlideItem? {
        return when (entity) {
            is VerificationExampleSlide -> mapShortItem(entity)
            is VerificationComparingSlide -> mapBasicItem(entity)
            is VerificationRejectedSlide -> mapDetailedItem(entity)
            is VerificationSuccessSlide -> mapCompactItem(entity)
            else -> null
        }
    }

    /**
     * Unknown slide types are skipped, so the result can be shorter than the input; for example
     * three slides with one unknown give two items.
     */
    fun mapAll(collection: Collection<VerificationSlide>): List<SlideItem> {
        return collection.mapNotNull { map(it) }
    }

}
