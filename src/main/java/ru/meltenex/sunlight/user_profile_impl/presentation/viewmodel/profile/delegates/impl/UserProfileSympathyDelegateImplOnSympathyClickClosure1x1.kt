package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class UserProfileSympathyDelegateImplOnSympathyClickClosure1x1(
    private val impl: UserProfileSympathyDelegateImpl,
    private val isLike: Boolean,
    private val invokeForResult: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs as the coroutine body for a sympathy click; the button state is set before the pause
     * starts.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        impl.emitSympathyState(isLike)
        // Short pause before reporting the result to the caller
        delay(200L)
        // Reports the requested isLike value, not a result read back from the server.
        invokeForResult(isLike)
    }
}
