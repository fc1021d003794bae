/*
 * Applies the result of loading further form steps. New steps are appended after the existing
 * ones, and the handler is asked to open from the old last index, or with null if there were none.
 * An error shows its message but, unlike the initial load, sets no retry.
 */
package ru.meltenex.sunlight.dating_form_impl.domain

import app.di.gson.DorsaToModel
import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

internal class DorsaToHandlerLoadDorsaToStepClosure1x2(
    private val resultWrapper: DataWrapper<DorsaToModel>,
    private val handler: DorsaToHandler,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val status = resultWrapper.status) {
            is Status.Loading -> {

            }
            is Status.Error -> {
                handler.showError(status.message, true)
            }
            is Status.Success -> {
                val steps = resultWrapper.data?.steps?.filterNotNull() ?: return
                // Индекс последнего шага до добавления новых; -1, если шагов нет
                val lastStepIndex = handler.formSteps.value?.lastIndex ?: -1
                handler.dorsaToHolder.appendSteps(steps)
                handler.openStep(if (lastStepIndex == -1) null else lastStepIndex)
            }
        }
    }
}
