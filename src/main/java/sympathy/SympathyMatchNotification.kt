package sympathy

import android.os.Parcelable

/**
 * A sympathy notification that the play share screen queues from an intent extra: a chat message
 * of a match or the match banner.
 */
interface SympathyMatchNotification : Parcelable
