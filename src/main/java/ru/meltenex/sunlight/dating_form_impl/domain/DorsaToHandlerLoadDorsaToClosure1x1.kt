/*
 * Applies the result of the initial form load to the handler. An error arms a retry that reloads
 * the whole form and shows the message. A success stores the filtered steps, sets the step count
 * and opens with null. Loading results are ignored.
 */
package ru.meltenex.sunlight.dating_form_impl.domain

import app.di.gson.DorsaToModel
import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import util.ext.orFalse
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

internal class DorsaToHandlerLoadDorsaToClosure1x1(
    private val resultWrapper: DataWrapper<DorsaToModel>,
    private val handler: DorsaToHandler,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val status = resultWrapper.status) {
            is Status.Loading -> {

            }
            is Status.Error -> {
                handler.retryAction = { handler.loadDorsaTo() }
                handler.showError(status.message, true)
            }
            is Status.Success -> {
                // A missing body or step list ends quietly with nothing shown; null entries are
                // dropped.
                val steps = resultWrapper.data?.steps?.filterNotNull() ?: return
                // Шаг запроса геолокации пропускается, если проверка вернула true
                val stepsWithoutGeo = steps.filterNot {
                    // Thanks to the short-circuit, the optional check is invoked only for
                    // GEO_PERMISSION steps.
                    it.stepType == DorsaToStepType.GEO_PERMISSION && handler.stepEnabledCheck?.invoke().orFalse()
                }
                // The count excludes any geo permission steps removed above.
                handler.totalSteps = stepsWithoutGeo.size
                handler.dorsaToHolder.appendSteps(stepsWithoutGeo)
                handler.openStep(null)
            }
        }
    }
}
