/*
 * A suspend lambda that collects needRefreshProfileFlow into a ClearSignalCollector, so each
 * signal triggers reloadProfile; it suspends for as long as the flow keeps running.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.CoroutineScope

internal class UserProfileFragmentInitObserversClosure1x7(
    private val fragment: UserProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModelOf().needRefreshProfileFlow.collect(
            ClearSignalCollector(fragment)
        )
    }
}
