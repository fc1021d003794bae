/*
 * Turns each Unit signal from a flow into a call to reloadProfile on the fragment's view model;
 * the emitted value carries nothing and is ignored.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

internal class ClearSignalCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        handleUnit(value)
    }

    suspend fun handleUnit(unit: Unit) {
        fragment.viewModelOf().reloadProfile()
    }
}
