/*
 * Builds the adapter delegate that renders the end-of-feed card in the card stack. feedEndDelegate
 * wires binding inflation, a type-only check and a bind block. On every bind, the block shows the
 * feed-end view, hands it the item's feedEnd data and notifies the listener when it is also a
 * CardStackFeedsDelegate.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.binding6.FeedEndBinding

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.meltenex.sunlight.extensions.show
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.CardStackFeedsDelegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import app.privofen.ui.VideoReviewItem2 as VideoReviewUi

/**
 * Builds the delegate for the feed-end card; it handles only VideoReviewUi.FeedEndUiModel entries,
 * matched by type alone.
 */
fun feedEndDelegate(listener: CardStackListener): AdapterDelegate<List<VideoReviewUi>> =
    adapterDelegateViewBinding<VideoReviewUi.FeedEndUiModel, VideoReviewUi, FeedEndBinding>(
        ::createFeedEndBinding,
        { item, _, _ ->
            item is VideoReviewUi.FeedEndUiModel
        },
        block = {
            bindFeedEndDelegate(listener, this)
        },
        layoutInflater = {
            LayoutInflater.from(it.context)
        }
    )

/**
 * attachToParent is false because RecyclerView attaches item views itself.
 */
private fun createFeedEndBinding(layoutInflater: LayoutInflater, root: ViewGroup): FeedEndBinding =
    FeedEndBinding.inflate(layoutInflater, root, false)

private fun bindFeedEndDelegate(
    listener: CardStackListener,
    holder: AdapterDelegateViewBindingViewHolder<VideoReviewUi.FeedEndUiModel, FeedEndBinding>
) {
    holder.bind { list ->
        renderFeedEnd(holder, listener, list)
    }
}

/**
 * Runs on every bind. The listener receives onFeedScrolled only if it implements
 * CardStackFeedsDelegate; any other CardStackListener makes the cast yield null, so the call is
 * skipped.
 */
private fun renderFeedEnd(
    holder: AdapterDelegateViewBindingViewHolder<VideoReviewUi.FeedEndUiModel, FeedEndBinding>,
    listener: CardStackListener,
    list: List<Any>
) {
    with(holder.binding) {
        feedEnd.show()
        feedEnd.setData(holder.item.feedEnd)
    }
    (listener as? CardStackFeedsDelegate)?.onFeedScrolled()
}
