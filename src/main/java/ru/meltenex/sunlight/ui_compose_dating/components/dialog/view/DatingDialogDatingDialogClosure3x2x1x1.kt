/*
 * A suspend function object that hides the captured sheet state when a coroutine runs it. The
 * scope parameter is unused, and completion waits on hide().
 */
package ru.meltenex.sunlight.ui_compose_dating.components.dialog.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** Coroutine block launched by the dating dialog to drive [sheetState]. */
@OptIn(ExperimentalMaterial3Api::class)
internal class DatingDialogDatingDialogClosure3x2x1x1(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
