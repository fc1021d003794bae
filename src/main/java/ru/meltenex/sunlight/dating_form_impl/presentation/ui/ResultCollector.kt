/*
 * Publishes each collected action as a fragment result under one fixed request key, with the
 * action stored under one fixed bundle key.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.FlowCollector
import ru.meltenex.sunlight.dating_form_impl.presentation.model.DorsaToAvatarDialogAction

internal class ResultCollector(private val fragment: DorsaToAvatarDialogFragment) :
    FlowCollector<DorsaToAvatarDialogAction> {
    override suspend fun emit(value: DorsaToAvatarDialogAction) {
        publishResult(value)
    }

    private fun publishResult(action: DorsaToAvatarDialogAction) {
        // bundleOf throws IllegalArgumentException unless the action is a type a Bundle accepts,
        // and a pending result for this key is replaced.
        fragment.setFragmentResult(
            "DATING_FORM_DIALOG_RESULT",
            bundleOf("DATING_FORM_DIALOG_RESULT_DATA" to action)
        )
    }
}
