package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.binding6.FeedEndBinding

import r7.AdapterDelegate

import ru.meltenex.sunlight.extensions.show
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.CardStackFeedsDelegate

import s7.AdapterDelegateViewBindingViewHolder
import s7.DslViewBindingListAdapterDelegate

import privofen.VideoReviewUi

/**
 * Builds the delegate for the feed-end card; it handles only VideoReviewUi.FeedEndItem entries,
 * matched by type alone.
 */
fun feedEndDelegate(listener: CardStackListener): AdapterDelegate<List<VideoReviewUi>> =
    DslViewBindingListAdapterDelegate<VideoReviewUi.FeedEndItem, VideoReviewUi, FeedEndBinding>(
        ::createFeedEndBinding,
        { item, _, _ ->
            item is VideoReviewUi.FeedEndItem
        },
        {
            // Runs once per created holder; the data is rendered later through the bind callback.
            bindFeedEndDelegate(listener, this)
        },
        {
            LayoutInflater.from(it.context)
        }
    )

/**
 * attachToParent is false because RecyclerView adds the view to its parent itself.
 */
private fun createFeedEndBinding(layoutInflater: LayoutInflater, root: ViewGroup): FeedEndBinding =
    FeedEndBinding.inflate(layoutInflater, root, false)

private fun bindFeedEndDelegate(
    listener: CardStackListener,
    holder: AdapterDelegateViewBindingViewHolder<VideoReviewUi.FeedEndItem, FeedEndBinding>
) {
    holder.bind { list ->
        renderFeedEnd(holder, listener, list)
    }
}

/**
 * The list argument is not read; only the holder's current item is rendered.
 */
private fun renderFeedEnd(
    holder: AdapterDelegateViewBindingViewHolder<VideoReviewUi.FeedEndItem, FeedEndBinding>,
    listener: CardStackListener,
    list: List<Any>
) {
    with(holder.binding) {
        // The view is forced visible on every bind, since a recycled holder may carry an earlier
        // visibility state.
        feedEnd.show()
        // Reaching the feed end is reported only when the listener also implements
        // CardStackFeedsDelegate; other listeners get no callback.
        feedEnd.setData(holder.item.feedEnd)
    }
    (listener as? CardStackFeedsDelegate)?.onFeedScrolled()
}
