package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for the "user blocked" flag.
 */
internal class BlockedStateCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<Boolean> {
    /**
     * An exception from applyBlockedState propagates out of emit and ends the profileBlockedFlow collection.
     */
    override suspend fun emit(value: Boolean) = collectBlockedState(value)

    suspend fun collectBlockedState(value: Boolean) {
        applyBlockedState(fragment, value)
    }
}
