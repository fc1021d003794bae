/*
 * Renders a themed, swipe-dismissable snackbar inside a ComposeView, driven by a Flow. The Boolean
 * overload keeps one SnackbarHostState and one SwipeToDismissBoxState per composition. Flow values
 * show or dismiss the host's snackbar, a swipe dismisses it through the confirm callback, and an
 * effect keyed on the box value moves the box back to Settled so later snackbars appear in place.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ru.meltenex.sunlight.network.model.Snackbar
import app.snackbar.SnackbarIcon
import app.dating2.DatingTheme

fun ComposeView.initSwipeableSnackbar(key: Any?, showSnackbarFlow: Flow<Snackbar>) {
    setContent {
        // The Flow<Snackbar> overload delegates its content to a separate closure class; key
        // restarts collection there as in the overload below. The class is called as a composable
        // (handed on as a lambda object, it lacks the composer's form of invoke).
        val content = SnackbarExtensionsInitSwipeableSnackbarClosure2x1(key, showSnackbarFlow)
        DatingTheme { content() }
    }
}

fun ComposeView.initSwipeableSnackbar(
    key: Any?,
    showSnackbarFlow: Flow<Boolean>,
    snackbarType: SnackbarIcon,
    title: String,
    message: String? = null,
) {
    setContent {
        DatingTheme {
            val snackbarHostState = remember { SnackbarHostState() }
            // confirmValueChange always returns true, so every swipe target is accepted, and the
            // dismissal happens inside that callback.
            val swipeSnackbarState = rememberSwipeToDismissBoxState(
                confirmValueChange = { value -> onSwipeValueChange(snackbarHostState, value) }
            )
            // Return the box to its resting position once a swipe has dismissed the snackbar
            LaunchedEffect(swipeSnackbarState.currentValue) {
                if (swipeSnackbarState.currentValue != SwipeToDismissBoxValue.Settled) {
                    swipeSnackbarState.reset()
                }
            }
            SwipeToDismissBox(
                state = swipeSnackbarState,
                backgroundContent = {},
                content = {
                    LaunchedEffect(key) {
                        // collectLatest cancels a still-suspended showSnackbar when a new value
                        // arrives, so a true quickly followed by false or another true ends the
                        // earlier show.
                        showSnackbarFlow.collectLatest { isShow ->
                            if (isShow) {
                                snackbarHostState.showSnackbar(
                                    message = message.orEmpty(),
                                    duration = SnackbarDuration.Short
                                )
                            } else {
                                snackbarHostState.currentSnackbarData?.dismiss()
                            }
                        }
                    }
                    SnackbarHost(
                        hostState = snackbarHostState,
                        snackbar = { _ ->
                            CustomSnackbar(snackbarType, title, message)
                        }
                    )
                }
            )
        }
    }
}

/**
 * A move to either dismissed side clears the current snackbar, if any.
 */
private fun onSwipeValueChange(
    snackbarHostState: SnackbarHostState,
    value: SwipeToDismissBoxValue
): Boolean {
    if (value != SwipeToDismissBoxValue.Settled) {
        snackbarHostState.currentSnackbarData?.dismiss()
    }
    return true
}
