/*
 * Suspending block that ends the hosting activity with RESULT_OK after a pause.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RenreRelParentFragmentSetServiceMenuResultListenerClosure1x1(
    private val fragment: RenreRelParentFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits a second before passing the result on and finishing.
        delay(1000)
        // The result is set before finish so the caller receives RESULT_OK; requireActivity throws
        // if the fragment detached during the delay.
        fragment.requireActivity().setResult(Activity.RESULT_OK)
        fragment.requireActivity().finish()
    }
}
