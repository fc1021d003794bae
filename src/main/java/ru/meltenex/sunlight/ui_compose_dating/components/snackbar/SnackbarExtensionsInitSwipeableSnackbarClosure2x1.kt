/*
 * Builds a swipe-dismissable snackbar host fed from a flow of network snackbars. One remembered
 * host state is shared by the swipe callback, which dismisses the current snackbar, and a
 * collector that maps each emitted Snackbar through toVisuals and shows it; SnackbarHost then
 * draws it with customSnackbar.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.snackbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import ru.meltenex.sunlight.network.model.Snackbar

@OptIn(ExperimentalMaterial3Api::class)
internal class SnackbarExtensionsInitSwipeableSnackbarClosure2x1(
    private val key: Any?,
    private val showSnackbarFlow: Flow<Snackbar>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Remembered so the swipe callback and the collector act on the same host across
        // recompositions.
        val snackbarHostState = remember { SnackbarHostState() }

        SwipeToDismissBox(
            state = rememberSwipeToDismissBoxState(confirmValueChange = {
                // Any swipe away from the settled position dismisses the visible snackbar
                if (it != SwipeToDismissBoxValue.Settled) {
                    // Dismissing resumes the pending showSnackbar call; the true below always
                    // accepts the new swipe value.
                    snackbarHostState.currentSnackbarData?.dismiss()
                }
                true
            }).also { swipeToDismissState ->
                LaunchedEffect(swipeToDismissState.currentValue, SwipeDismissCheckSuspend(swipeToDismissState))
            },
            backgroundContent = SnackbarComposableSingletons.snackbarSwipeBackground,
            content = {
                LaunchedEffect(key) {
                    // Restarts when key changes; collectLatest cancels a still-showing snackbar's
                    // showSnackbar call once a newer item arrives, so the newest replaces it.
                    showSnackbarFlow.collectLatest { snackbar ->
                        snackbarHostState.showSnackbar(snackbar.toVisuals())
                    }
                }

                SnackbarHost(
                    snackbarHostState,
                    snackbar = SnackbarComposableSingletons.customSnackbar)
            }
        )
    }
}
