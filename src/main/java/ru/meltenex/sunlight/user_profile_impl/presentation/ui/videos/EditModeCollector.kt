package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import kotlinx.coroutines.flow.FlowCollector

internal class EditModeCollector(
    private val fragment: UserVideosFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onEditModeChanged(value)
    }

    /**
     * The flag is passed unchanged, so repeated equal values reach updateToolbarMenu each time.
     */
    private fun onEditModeChanged(isEditMode: Boolean) {
        fragment.updateToolbarMenu(isEditMode)
    }
}
