/*
 * Holds three nullable feed tabs as state flows, each starting as null. setFeedTab sets the
 * current tab, and setFeeds writes the last-loaded and next tabs together. Collectors see only the
 * latest value, and setting an equal tab emits nothing.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTab

class PrivoFenFeedState {
    private val _feedTabState = MutableStateFlow<FeedTab?>(null)
    val feedTabFlow: StateFlow<FeedTab?> = _feedTabState.asStateFlow()

    private val _lastLoadedFeedState = MutableStateFlow<FeedTab?>(null)
    val lastLoadedFeedFlow: StateFlow<FeedTab?> = _lastLoadedFeedState.asStateFlow()

    private val _nextFeedState = MutableStateFlow<FeedTab?>(null)
    val nextFeedFlow: StateFlow<FeedTab?> = _nextFeedState.asStateFlow()

    fun setFeedTab(feedTab: FeedTab?) {
        _feedTabState.value = feedTab
    }

    /**
     * The two writes are separate, so a collector can briefly see the new last-loaded tab with the
     * old next tab.
     */
    fun setFeeds(lastLoaded: FeedTab?, next: FeedTab?) {
        _lastLoadedFeedState.value = lastLoaded
        _nextFeedState.value = next
    }
}
