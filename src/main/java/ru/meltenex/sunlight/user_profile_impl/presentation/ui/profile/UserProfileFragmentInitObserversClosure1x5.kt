/*
 * A suspend lambda that feeds the view model's view data into a ViewDataCollector, which hands
 * each value to the fragment for navigation.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

internal class UserProfileFragmentInitObserversClosure1x5(
    private val fragment: UserProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // filterNotNull drops null states, so the collector only ever receives non-null ViewData;
        // collect keeps suspending until the flow ends or is cancelled.
        fragment.viewModelOf().observeViewData().filterNotNull().collect(
            ViewDataCollector(fragment)
        )
    }
}
