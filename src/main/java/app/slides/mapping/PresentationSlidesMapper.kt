/*
 * Turns an onboarding response into OnboardingData. It maps the raw slides, drops hidden intro
 * slides and any null results, and marks only the final remaining slide as last. It returns null
 * when no slide survives.
 */
package app.slides.mapping

import app.dating.model.OnboardingData
import app.dating.model.SlideItem
import app.onboarding2.OnboardingResponse
import app.onboarding2.SlideMapper
import ru.meltenex.sunlight.mapper.Mapper

class PresentationSlidesMapper(
    private val slideMapper: SlideMapper
) : Mapper<OnboardingResponse, OnboardingData?> {

    override fun map(entity: OnboardingResponse): OnboardingData? {
        return slideMapper.mapList(entity.onboardingData.slides)
            .filter {
                // Intro slides pass only when they are not hidden; every other item passes only
                // when it is non-null.
                when (it) {
                    is SlideItem.IntroSlideItem -> !it.isHidden
                    else -> it != null
                }
            }
            .let { slides ->
                slides.mapIndexedNotNull { index, baseSlideData ->
                    val isLast = index == slides.size - 1
                    // isLast is computed after filtering, so hidden slides never take the last
                    // position. For example, if three slides remain, only index 2 gets isLast =
                    // true.
                    when (baseSlideData) {
                        is SlideItem.IntroSlideItem -> baseSlideData.copy(isLast = isLast)
                        is SlideItem.TopVideoSlideItem -> baseSlideData.copy(isLast = isLast)
                        // Slides the slide mapper could not map were already dropped by the filter above.
                        null -> null
                    }
                }
            }
            .takeIf { it.isNotEmpty() }
            ?.let { OnboardingData(entity.onboardingData.id, it) }
    }
}
