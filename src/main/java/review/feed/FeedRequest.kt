package review.feed

import android.os.Parcelable

/**
 * What a video feed screen is asked to load; handed between screens in their navigation models.
 * The kinds of request (the whole feed, a blogger's own or favourite videos, a search result)
 * extend it.
 */
sealed class FeedRequest : Parcelable
