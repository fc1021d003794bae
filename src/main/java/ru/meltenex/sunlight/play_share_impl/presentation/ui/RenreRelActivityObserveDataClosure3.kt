package ru.meltenex.sunlight.play_share_impl.presentation.ui

import app.dorsato.DorsaToSteps

/**
 * Hands each value on to the activity's handleDorsaToSteps.
 */
internal class RenreRelActivityObserveDataClosure3(
    private val activity: RenreRelActivity
) : (DorsaToSteps) -> Unit {
    override fun invoke(p1: DorsaToSteps) {
        activity.handleDorsaToSteps(p1)
    }
}
