/*
 * Forwards each ViewData it receives to the fragment's navigateByViewData, one call per emission;
 * the parameter type is non-null, which is why its observer filters nulls before collecting.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import ru.meltenex.sunlight.network.model.viewdata.ViewData

internal class ViewDataCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<ViewData> {
    override suspend fun emit(value: ViewData) {
        handleViewData(value)
    }

    suspend fun handleViewData(data: ViewData) {
        fragment.navigateByViewData(data)
    }
}
