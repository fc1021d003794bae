/*
 * Turns a parsed SlideResponse into a SlideItem chosen by its type. INTRO becomes IntroSlideItem,
 * TOP_VIDEO becomes TopVideoSlideItem, and a null type yields null.
 */
package app.onboarding2

import app.dating.model.SlideItem
import app.dating.model.SlideItem.IntroSlideItem
import app.dating.model.SlideItem.TopVideoSlideItem
import ru.meltenex.sunlight.dating_onboarding_impl.data.repository.model.SlideType
import ru.meltenex.sunlight.mapper.Mapper

class SlideMapper : Mapper<SlideResponse, SlideItem?> {

    override fun map(entity: SlideResponse): SlideItem? {
        // The when is the return value, so it has to cover null and every SlideType case. A new
        // case cannot be added without a branch here.
        return when(entity.type) {
            null -> null
            SlideType.INTRO -> {
                createIntroSlide(entity.slideData, entity.isHidden)
            }
            SlideType.TOP_VIDEO -> {
                createVideoSlide(entity.slideData)
            }
        }
    }

    /**
     * Null texts become empty strings and null flags become false. For example, a slide with no
     * label and no is_hidden gets label "" and isHidden false. URLs stay null when their object is
     * absent.
     */
    private fun createIntroSlide(item: SlideData, isHidden: Boolean?) = IntroSlideItem(
        mainLogoHidden = item.mainLogoHidden ?: false,
        text = item.text ?: "",
        label = item.label ?: "",
        nextButtonLabel = item.nextButton.label,
        videoUrl = item.video?.url,
        videoPreviewUrl = item.videoPreview?.url,
        textImageUrl = item.textImage?.url,
        isHidden = isHidden ?: false
    )

    /**
     * Video slides keep only the label, the button label and the two video URLs. Text, the logo
     * flag, the text image and isHidden are dropped.
     */
    private fun createVideoSlide(item: SlideData) = TopVideoSlideItem(
        label = item.label ?: "",
        nextButtonLabel = item.nextButton.label,
        videoUrl = item.video?.url,
        videoPreviewUrl = item.videoPreview?.url,
    )
}
