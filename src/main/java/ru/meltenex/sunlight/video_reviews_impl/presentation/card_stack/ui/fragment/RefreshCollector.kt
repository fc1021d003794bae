/*
 * On every emitted Unit event, hides the fragment's dots and ignores the value.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshCollector(private val fragment: VideoReviewListFragment) :
    FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fragment.hideDots()
    }
}
