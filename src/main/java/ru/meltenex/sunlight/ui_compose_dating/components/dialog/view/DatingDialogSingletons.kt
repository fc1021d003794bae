/*
 * Holds one shared composable lambda whose body emits no UI, so every caller reuses the same
 * empty-content instance.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.dialog.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Holds the empty composable content used by the dating dialog. */
object DatingDialogSingletons {
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(-220561969, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-220561969, i, -1, "ru.meltenex.sunlight.ui_compose_dating.components.dialog.view.ComposableSingletons\$DatingDialogKt.lambda-1.<anonymous> (DatingDialog.kt:60)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
                return@composableLambdaInstance
            }
            return@composableLambdaInstance
        }
        composer.skipToGroupEnd()
    } as Function2<Composer, Int, Unit>
}
