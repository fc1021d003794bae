/*
 * Closes the verification result screen through the router, then sends an empty bundle under the
 * VERIFICATION_RESULT key; both buttons do the same thing.
 */
package ru.meltenex.sunlight.verification_impl.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import app.router.DefaultsHolder

class VerificationResultViewModel(
    private val router: DefaultsHolder
) : ViewModel() {

    fun onDoneClick() {
        closeWithResult()
    }

    fun onContinueClick() {
        closeWithResult()
    }

    private fun closeWithResult() {
        // The exit happens first, so the result is posted after the screen is left.
        router.exit()

        val result = bundleOf()
        router.sendResult(
            "VERIFICATION_RESULT",
            result
        )
    }

    companion object
}
