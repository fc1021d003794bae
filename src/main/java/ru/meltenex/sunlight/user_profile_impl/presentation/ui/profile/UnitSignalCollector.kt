/*
 * Each Unit signal received opens the fragment's report dialog through showReportDialogOf; the
 * emitted value is only a trigger and is ignored.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

internal class UnitSignalCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        handleUnit(value)
    }

    suspend fun handleUnit(unit: Unit) {
        fragment.showReportDialogOf()
    }
}
