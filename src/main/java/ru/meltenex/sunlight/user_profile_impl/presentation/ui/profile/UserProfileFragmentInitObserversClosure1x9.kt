/*
 * A suspend lambda that collects observeErrors into an UpdateSignalCollector, so each emitted
 * value calls openBloggerSheetOf; collection lasts until the flow completes or is cancelled.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.CoroutineScope

internal class UserProfileFragmentInitObserversClosure1x9(
    private val fragment: UserProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModelOf().observeErrors().collect(
            UpdateSignalCollector(fragment)
        )
    }
}
