/*
 * Applies the result of reloading a single form step. The first non-null step in the response
 * replaces the step at reloadStepIndex, then the handler opens callOpenOnStepIndex. An error shows
 * its message and loading is ignored.
 */
package ru.meltenex.sunlight.dating_form_impl.domain

import app.di.gson.DorsaToModel
import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

internal class DorsaToHandlerReloadDorsaToStepClosure1x2(
    private val resultWrapper: DataWrapper<DorsaToModel>,
    private val handler: DorsaToHandler,
    private val reloadStepIndex: Int,
    private val callOpenOnStepIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val status = resultWrapper.status) {
            is Status.Loading -> {

            }
            is Status.Error -> {
                handler.showError(status.message, true)
            }
            is Status.Success -> {
                val steps = resultWrapper.data?.steps ?: return
                // Extra steps in the response are discarded, and a list with no non-null step
                // changes nothing.
                val step = steps.firstOrNull { it != null } ?: return
                handler.dorsaToHolder.replaceStep(reloadStepIndex, step)
                handler.openStep(callOpenOnStepIndex)
            }
        }
    }
}
