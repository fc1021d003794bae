/*
 * Passes each Boolean that a collected flow emits straight to the fragment's updateFiltersIconFor,
 * unchanged.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanStateCollector(
    private val fragment: VideoReviewListFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.updateFiltersIconFor(value)
    }
}
