package ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RenreRelParentFragmentSetServiceMenuResultListenerClosure1x1(
    private val fragment: RenreRelParentFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits a second before passing the result on and finishing.
        delay(1000)
        // Result must be set before finishing; after the delay, cancelling the scope skips both
        // steps.
        fragment.serviceMenuRouter.setResult(fragment.resultParams.toResult())
        fragment.finishWithResult()
    }
}
