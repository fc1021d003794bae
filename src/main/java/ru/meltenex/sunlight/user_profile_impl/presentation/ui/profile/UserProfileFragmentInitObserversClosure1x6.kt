package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's authorization prompts; collect only returns when the flow completes or the scope
 * is cancelled.
 */
internal class UserProfileFragmentInitObserversClosure1x6(
    private val fragment: UserProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModelOf().authorizationFlow.collect(
            MessageCollector(fragment)
        )
    }
}
