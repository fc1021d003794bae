/*
 * A suspend lambda that collects needRefreshVideosFlow into a ResetSignalCollector, so each signal
 * calls reloadProfileWithSkeleton(false); it suspends until the flow completes or is cancelled.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.CoroutineScope

internal class UserProfileFragmentInitObserversClosure1x8(
    private val fragment: UserProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModelOf().needRefreshVideosFlow.collect(
            ResetSignalCollector(fragment)
        )
    }
}
