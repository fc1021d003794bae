/*
 * Suspend function object, usable as a suspend CoroutineScope block, that moves a
 * SwipeToDismissBoxState back to Settled whenever it is not already Settled.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.snackbar

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import kotlinx.coroutines.CoroutineScope

internal class SwipeDismissCheckSuspend(
    private val swipeSnackbarState: SwipeToDismissBoxState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (swipeSnackbarState.currentValue != SwipeToDismissBoxValue.Settled) {
            swipeSnackbarState.reset()
        }
    }
}
