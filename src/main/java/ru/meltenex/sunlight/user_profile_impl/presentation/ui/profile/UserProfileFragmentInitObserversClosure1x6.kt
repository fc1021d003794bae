package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's error flow; collect only returns when the flow completes or the scope
 * is cancelled.
 */
internal class UserProfileFragmentInitObserversClosure1x6(
    private val fragment: UserProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModelOf().getErrorFlow().collect(
            MessageCollector(fragment)
        )
    }
}
