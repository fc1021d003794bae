/*
 * Immutable record of an event's thread state, including summary sender, latest event and
 * notification state. Its defaults describe an event outside any thread, with zero threads, no
 * timestamp and no new messages.
 */
package app.threads

import app.room.RoomSenderInfo
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.threads.ThreadNotificationState

data class ThreadDetails(
        val isRootThread: Boolean = false,
        val numberOfThreads: Int = 0,
        val threadSummarySenderInfo: RoomSenderInfo? = null,
        val threadSummaryLatestEvent: Event? = null,
        val lastMessageTimestamp: Long? = null,
        val threadNotificationState: ThreadNotificationState = ThreadNotificationState.NO_NEW_MESSAGE,
        val isThread:Boolean = false,
        val lastRootThreadEdition: String? = null
)
