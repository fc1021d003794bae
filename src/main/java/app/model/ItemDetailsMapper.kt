/*
 * Converts a DatingValidateVideoReviewResponse into ValidateVideoReviewData, copying text limits,
 * onboarding slides, timers and duration choices field by field. doMap is the suspend method the
 * CoroutineIOMapper base class declares for this; the dispatcher provider is only handed to that
 * base.
 */
package app.model

import app.review.model.Duration2
import app.review.model.DurationItem
import app.review.model.HintSlide
import app.review.model.TimerItem
import app.review.model.ValidateVideoReviewData
import app.dating.videoreview.DatingValidateVideoReviewResponse
import dispatchers.DispatchersProvider
import ru.meltenex.sunlight.mapper.CoroutineIOMapper

class ItemDetailsMapper(dispatchersProvider: DispatchersProvider) :
    CoroutineIOMapper<DatingValidateVideoReviewResponse, ValidateVideoReviewData>(dispatchersProvider) {

    override suspend fun doMap(entity: DatingValidateVideoReviewResponse) = with(entity) {
        ValidateVideoReviewData(
            hintSlides = onboarding.slides?.map {
                HintSlide(
                    header = it.header,
                    description = it.description,
                    imageUrl = it.image?.url
                )
            },
            placeholder = text.placeholder,
            defaultValue = text.defaultValue,
            minLength = text.minLength,
            maxLength = text.maxLength,
            hintButtonLabel = onboarding.button?.label,
            timerItems = timers?.map {
                TimerItem(
                    label = it.label,
                    value = it.value
                )
            },
            duration = Duration2(
                defaultDuration = duration.defaultDuration,
                durationFromStorage = duration.durationFromStorage,
                items = duration.items?.map {
                    DurationItem(
                        label = it.label,
                        value = it.value,
                        isSelected = it.isSelected
                    )
                }
            )
        )
    }
}
