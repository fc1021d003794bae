package app.model

import app.review.model.Duration
import app.review.model.DurationItem
import app.review.model.HintSlide
import app.review.model.TimerItem
import app.review.model.ValidateVideoReviewData
import app.dating.videoreview.DatingValidateVideoReviewResponse
import dispatchers.DispatchersProvider
import ru.meltenex.sunlight.mapper.CoroutineIOMapper

class ItemDetailsMapper(dispatchersProvider: DispatchersProvider) :
    CoroutineIOMapper<DatingValidateVideoReviewResponse, ValidateVideoReviewData>(dispatchersProvider) {

    /**
     * Runs as the IO mapper's work step; a null slides, timers or duration items list stays null
     * rather than becoming empty.
     */
    override suspend fun doMap(entity: DatingValidateVideoReviewResponse) = with(entity) {
        ValidateVideoReviewData(
            slides = onboarding.slides?.map {
                HintSlide(
                    header = it.header,
                    description = it.description,
                    url = it.image?.url
                )
            },
            placeholder = text.placeholder,
            prefill = text.defaultValue,
            minLength = text.minLength,
            maxLength = text.maxLength,
            submitText = onboarding.button?.label,
            durations = timers?.map {
                // The keys swap: the response label becomes value and the response value becomes
                // key, the reverse of DurationItem below.
                TimerItem(
                    value = it.label,
                    key = it.value
                )
            },
            duration = Duration(
                defaultDuration = duration.defaultDuration,
                durationFromStorage = duration.durationFromStorage,
                values = duration.items?.map {
                    // Here label maps to key and value to value, unlike TimerItem above.
                    DurationItem(
                        key = it.label,
                        value = it.value,
                        isSelected = it.isSelected
                    )
                }
            )
        )
    }
}
