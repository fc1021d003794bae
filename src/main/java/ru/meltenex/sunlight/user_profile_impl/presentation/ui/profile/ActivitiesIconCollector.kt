package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for the flag that shows or hides the user activities icon.
 */
internal class ActivitiesIconCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<Boolean> {
    /**
     * emit delegates here, so calling collectActivitiesIcon directly has the same effect.
     */
    override suspend fun emit(value: Boolean) = collectActivitiesIcon(value)

    suspend fun collectActivitiesIcon(value: Boolean) {
        applyActivitiesIcon(fragment, value)
    }
}
