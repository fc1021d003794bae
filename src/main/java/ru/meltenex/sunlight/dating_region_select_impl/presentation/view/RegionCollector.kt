/*
 * Forwards each non-null region load state from a flow to the fragment's `renderState`. Null
 * emissions are dropped without rendering anything.
 */
package ru.meltenex.sunlight.dating_region_select_impl.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import region.RegionLoadState

/**
 * Collector of the [RegionLoadState].
 */
internal class RegionCollector(private val fragment: DalviRiaSelectFragment): FlowCollector<RegionLoadState?> {

    override suspend fun emit(value: RegionLoadState?) {
        value?.let(fragment::renderState)
    }
}
