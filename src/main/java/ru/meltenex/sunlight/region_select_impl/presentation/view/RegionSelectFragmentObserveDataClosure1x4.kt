/*
 * Suspend function object that collects the view model's selection events into the fragment's
 * collector.
 */
package ru.meltenex.sunlight.region_select_impl.presentation.view

import kotlinx.coroutines.CoroutineScope

// передаёт события выбора региона из вьюмодели во фрагмент
internal class RegionSelectFragmentObserveDataClosure1x4(
    private val fragment: RegionSelectFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection suspends the calling coroutine until the selection flow completes or is
        // cancelled.
        fragment.viewModel
            .selectionEvents
            .collect(RegionSelectFragment.SelectionEventCollector(fragment))
    }
}
