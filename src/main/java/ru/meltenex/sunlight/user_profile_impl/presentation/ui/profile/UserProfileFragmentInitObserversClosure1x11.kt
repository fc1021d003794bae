/*
 * Subscribes to the view model's sympathyStatusFlow and, through SympathyPopupCollector and
 * forwardSympathyPopup, calls showSympathyLikeBlockedPopup once for each model the flow emits.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.CoroutineScope
import sympathy2.SympathyPopupModel

/** Shows the popup for every blocked sympathy like event. */
internal class UserProfileFragmentInitObserversClosure1x11(
    private val fragment: UserProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.sympathyStatusFlow.collect(SympathyPopupCollector(fragment))
    }
}

/**
 * Called by SympathyPopupCollector.emit with the model unchanged.
 */
internal fun forwardSympathyPopup(
    fragment: UserProfileFragment,
    model: SympathyPopupModel
) {
    fragment.showSympathyLikeBlockedPopup(model)
}
