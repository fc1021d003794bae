/*
 * Passes each non-null Status emitted by a flow to the fragment's renderStatus and drops null
 * values.
 */
package ru.meltenex.sunlight.dating_region_select_impl.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.meltenex.sunlight.network.model.Status

class StatusFlowCollector(private val fragment: DalviRiaSelectFragment) : FlowCollector<Status?> {
    override suspend fun emit(value: Status?) {
        value?.let {
            fragment.renderStatus(it)
        }
    }
}
