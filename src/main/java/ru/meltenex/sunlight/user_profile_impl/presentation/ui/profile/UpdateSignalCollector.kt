/*
 * Each Unit signal received calls openBloggerSheetOf on the fragment, once per emission; the
 * emitted value is only a trigger and is ignored.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSignalCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        handleUnit(value)
    }

    suspend fun handleUnit(unit: Unit) {
        fragment.openBloggerSheetOf()
    }
}
