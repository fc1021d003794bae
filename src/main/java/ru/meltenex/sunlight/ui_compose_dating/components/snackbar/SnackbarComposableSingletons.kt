/*
 * Holds shared composable lambdas for the snackbar UI: two empty swipe backgrounds and a renderer
 * that draws Material3 snackbar data as a CustomSnackbar.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.snackbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

import app.snackbar.CustomSnackbarVisuals

object SnackbarComposableSingletons {
    val swipeBackground: @Composable RowScope.() -> Unit = {}

    val snackbarSwipeBackground: @Composable RowScope.() -> Unit = {}

    /**
     * Expects visuals of type CustomSnackbarVisuals, as toVisuals produces; any other visuals type
     * makes this cast throw.
     */
    val customSnackbar: @Composable (SnackbarData) -> Unit = {
        val visuals = it.visuals as CustomSnackbarVisuals

        CustomSnackbar(
            snackbarType = visuals.snackbarType,
            title = visuals.title,
            subtitle = visuals.message
        )
    }
}
