/*
 * Builds a list adapter for tab content that diffs with ReviewSearchItemDiffCallback. Its video
 * card delegate reports taps to the clip card listener, and its profile delegate reports taps to
 * the review item listener. The loading delegate takes no listener.
 */
package obrelix.ui

import adapter.BaseListAdapter
import app.search.content.TabContentItem
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.adapter.createLoadingDelegate
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.adapter.createProfileDelegate
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.adapter.createVideoCardDelegate

class ReviewSearchPageContentAdapter(
    listener: ReviewItemClickListener,
    clipCardListener: ClipCardListener,
) : BaseListAdapter<TabContentItem>(
    ReviewSearchItemDiffCallback(),
    createVideoCardDelegate(clipCardListener),
    createProfileDelegate(listener),
    createLoadingDelegate()
)
