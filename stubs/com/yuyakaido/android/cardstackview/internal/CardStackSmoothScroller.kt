// Stand-in for the card stack view library (com.yuyakaido.android.cardstackview), which no registry
// serves: the kinds of scroll that its smooth scroller runs, as the feed's view model reads them.
package com.yuyakaido.android.cardstackview.internal

class CardStackSmoothScroller private constructor() {
    /** A swipe or rewind by code, a swipe by the finger, its cancel, or a cancel that stands in for a refused swipe. */
    enum class ScrollType {
        AutomaticSwipe, AutomaticRewind, ManualSwipe, ManualCancel, CancelInsteadSwipe
    }
}
