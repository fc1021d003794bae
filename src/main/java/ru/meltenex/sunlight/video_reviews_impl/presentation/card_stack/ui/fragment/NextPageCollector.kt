/*
 * Turns every Unit event from a flow into a request for the fragment to show its auth dialog for
 * the next-page case.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.flow.FlowCollector
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.dialog.AuthDialogData

internal class NextPageCollector(private val fragment: VideoReviewListFragment) :
    FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fragment.showAuthDialog(AuthDialogData.NEXT_PAGE)
    }
}
