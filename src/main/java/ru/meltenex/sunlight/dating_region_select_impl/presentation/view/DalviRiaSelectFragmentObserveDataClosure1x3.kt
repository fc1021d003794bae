package ru.meltenex.sunlight.dating_region_select_impl.presentation.view

import kotlinx.coroutines.CoroutineScope

/** Collects the status flow of the view model into the fragment. */
internal class DalviRiaSelectFragmentObserveDataClosure1x3(
        private val fragment: DalviRiaSelectFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting a StateFlow never completes, so this call suspends until the coroutine
        // running it is cancelled.
        fragment.viewModel.status.collect(StatusFlowCollector(fragment))
    }
}
