package ru.meltenex.sunlight.dating_region_select_impl.presentation.view

import kotlinx.coroutines.CoroutineScope

/** Collects the region selection events of the view model into the fragment. */
internal class DalviRiaSelectFragmentObserveDataClosure1x4(
        private val fragment: DalviRiaSelectFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as the flow keeps emitting; cancelling the calling coroutine is what
     * stops the collection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.selectRegionEvents.collect(RegionCollector(fragment))
    }
}
