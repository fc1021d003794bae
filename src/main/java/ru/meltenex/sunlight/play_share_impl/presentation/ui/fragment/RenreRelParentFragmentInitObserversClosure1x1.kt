/*
 * Suspending block that passes each value of the parent view model's sympathyCounter flow to the
 * fragment's onChatsBadge.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class RenreRelParentFragmentInitObserversClosure1x1(
    private val fragment: RenreRelParentFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.parentViewModel.sympathyCounter.collect(fragment::onChatsBadge)
    }
}
