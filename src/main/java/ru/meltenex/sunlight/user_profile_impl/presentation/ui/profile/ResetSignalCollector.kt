/*
 * Turns each Unit signal into a call to reloadProfileWithSkeleton with false passed explicitly
 * rather than the parameter's default; the emitted value is ignored.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

internal class ResetSignalCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        handleUnit(value)
    }

    suspend fun handleUnit(unit: Unit) {
        fragment.viewModelOf().reloadProfileWithSkeleton(false)
    }
}
