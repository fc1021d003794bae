package ru.meltenex.sunlight.play_share_impl.presentation.ui

import app.dorsato.DorsaToSteps
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callable reference to handleDorsaToSteps with arity 1; the descriptor names the parameter
 * type's JVM class, so it must track that method's signature.
 */
internal class RenreRelActivityObserveDataClosure3(
    private val activity: RenreRelActivity
) : FunctionReferenceImpl(
    1,
    activity,
    RenreRelActivity::class.java,
    "handleDorsaToSteps",
    "handleDorsaToSteps(Lru/meltenex/sunlight/dating_form_api/data/model/DorsaToSteps;)V",
    0
), (DorsaToSteps) -> Unit {
    override fun invoke(p1: DorsaToSteps) {
        activity.handleDorsaToSteps(p1)
    }
}
