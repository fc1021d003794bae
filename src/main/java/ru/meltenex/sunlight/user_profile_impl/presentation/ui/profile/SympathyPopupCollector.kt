/*
 * Relays every SympathyPopupModel emitted by a flow to forwardSympathyPopup, which shows the
 * fragment's sympathy like blocked popup.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import sympathy2.SympathyPopupModel

internal class SympathyPopupCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<SympathyPopupModel> {
    override suspend fun emit(value: SympathyPopupModel) {
        forwardSympathyPopup(fragment, value)
    }
}
