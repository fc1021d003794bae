/*
 * Models the completed-questionnaire event as a data class and turns it into a Sunlight bucket
 * with a fixed name, a Russian label and the General category.
 */
package app.analytics.dating

import app.analytics5.EventFactory
import app.analytics5.SunlightAnalyticsBucket
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams

/**
 *
 * Событие: анкета заполнена.
 * Передаёт заполненные данные анкеты:
- Имя
- возраст
- пол
- город
 *
 */

data class DorsaToCompleteEvent(
    val name: String?,
    val age: String?,
    val gender: String?,
    val city: String?
) : EventFactory {

    /**
     * A null field is left out of the parameters, so an event with all four fields null carries an
     * empty parameter set. The gender field is sent under the key sex.
     */
    override fun createEvent(analyticsContext: AnalyticsContext): SunlightAnalyticsBucket {

        val params = AnalyticsParams.build{
            name?.let{add("name", name)}
            age?.let{add("age", age)}
            gender?.let{add("sex", gender)}
            city?.let{add("city", city)}
        }

        return SunlightAnalyticsBucket(
            EVENT_NAME, EVENT_LABEL, EVENT_CATEGORY, parameters = params
        )
    }

    companion object{
        private const val EVENT_NAME = "DorsaToComplete"
        private const val EVENT_LABEL = "Анкета заполнена"
        private const val EVENT_CATEGORY = "General"
    }
}
