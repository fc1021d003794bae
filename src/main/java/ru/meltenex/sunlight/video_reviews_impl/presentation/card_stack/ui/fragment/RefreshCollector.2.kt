package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

// On each refresh event dismisses the filters, then calls into the view model
internal class RefreshCollector(private val fragment: VideoReviewListFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        this.emitRefresh(value)
    }

    /**
     * Filters are dismissed before the view model call, so that call runs with the filters already
     * closed.
     */
    private suspend fun emitRefresh(unit: Unit) {
        this.fragment.dismissFiltersFromClick()
        this.fragment.viewModel.isTitleVisible()
    }
}
