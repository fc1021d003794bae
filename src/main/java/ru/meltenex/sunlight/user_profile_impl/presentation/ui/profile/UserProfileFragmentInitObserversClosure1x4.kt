/*
 * A suspend lambda that collects the view model's close events into a UnitSignalCollector, so each
 * event opens the report dialog; collect suspends until the flow completes or the calling
 * coroutine is cancelled.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.CoroutineScope

internal class UserProfileFragmentInitObserversClosure1x4(
    private val fragment: UserProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModelOf().observeCloseEvents().collect(
            UnitSignalCollector(fragment)
        )
    }
}
