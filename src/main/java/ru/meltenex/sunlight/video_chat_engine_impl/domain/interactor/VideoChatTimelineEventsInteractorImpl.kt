/*
 * Keeps one live room timeline, maps each snapshot into content messages published through a state
 * flow, and tracks read-marker orders. clearRoomMessages opens the timeline once, and later calls
 * do nothing until clearMessages disposes it and resets the flow. observeMessages emits nothing
 * before the first snapshot because null is filtered out. addMessage compares incoming display
 * indexes against the order the listener last wrote. refreshMessages pages older events into the
 * same timeline.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.ChatMessageStore
import app.chat.RoomEventStore
import dispatchers.DispatchersProvider
import events.isReply
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.factory2.ReadMarkerCalculator
import app.factory2.TimelineItemMapper
import matrix.StateStore
import chat.message.ChatMessage
import chat.message.ChatMessage.ContentMessage
import chat.message.ChatMessage.DateMessage
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import rooms.Room
import ru.meltenex.sunlight.video_chat_engine_impl.domain.util.hasReadRoomEvent
import session.Session
import timeline.LatestEventInfo
import timeline.TimelineSettings

class VideoChatTimelineEventsInteractorImpl(
    private val messageMapper: TimelineItemMapper,
    private val eventReadInteractor: RoomEventStore,
    private val readReceiptsHandler: ReadMarkerCalculator,
    dispatchersProvider: DispatchersProvider,
) : ChatMessageStore {

    /**
     * A non-null value means a timeline is active; it also serves as the guard against opening a
     * second one.
     */
    private var currentTimeline: Timeline? = null
    /**
     * Null means "no snapshot yet or cleared", which is kept distinct from an empty message list.
     */
    private val messagesFlow = MutableStateFlow<List<ContentMessage>?>(null)

    /**
     * SupervisorJob keeps one failed launch from cancelling the other read-marking coroutines.
     */
    private val scope = CoroutineScope(dispatchersProvider.io() + SupervisorJob())

    /**
     * Both start at Int.MIN_VALUE, so any real display index counts as newer until a snapshot
     * overwrites them.
     */
    private var lastMarkedOrder: Int = Int.MIN_VALUE
    private var lastKnownOrder: Int = Int.MIN_VALUE

    /**
     * Works only while the room lacks this user's read-room event. It then sends a state event
     * whose type embeds the user id, with an empty key and empty content, and sets the fully-read
     * marker to the returned event id if a marker service exists.
     */
    private fun markRoomAsRead(session: Session, room: Room) {
        if (!room.hasReadRoomEvent(session)) {
            scope.launch {
                val eventId = room.stateService().sendStateEvent(
                    "read_room_event_type_${session.myUserId}", "", emptyMap()
                )
                room.readMarkerService?.sendFullyReadMarker(eventId)
            }
        }
    }

    /**
     * The early return means a call for another room keeps the first room's timeline.
     */
    override fun clearRoomMessages(roomId: String) {
        if (currentTimeline != null) {
            return
        }
        val session = StateStore.instance.peekSession()
            ?: throw IllegalStateException("Room with id = $roomId was not found")
        val room = session.roomService()?.getRoom(roomId) ?: throw IllegalStateException("Room with id = $roomId was not found")

        val settings = TimelineSettings(20)
        val listener = object : Timeline.Listener {
            override fun onTimelineUpdated(snapshot: List<LatestEventInfo>) {
                // Every snapshot overwrites both orders, so any higher order addMessage recorded
                // in between is replaced.
                val snapshotOrders = readReceiptsHandler.calculateReadMarkers(snapshot)
                lastMarkedOrder = snapshotOrders.lastMarkedOrder
                lastKnownOrder = snapshotOrders.lastKnownOrder
                // Replies are gathered from the whole snapshot so the mapper can link them. Events
                // the mapper returns null for are dropped.
                val replies = snapshot
                    .filter { it.event().isReply() }
                val contentMessages = snapshot.mapNotNull { usedEvent ->
                    messageMapper.toViewItem(usedEvent, lastKnownOrder, session.contentUrlResolver(), replies)
                }
                messagesFlow.value = contentMessages
                // This runs on every empty snapshot, but a state event is sent only while the
                // read-room event is still absent.
                if (contentMessages.isEmpty()) {
                    markRoomAsRead(session, room)
                }
            }
        }
        val timeline = room.timelineService().createTimeline(null, settings)
        timeline.start()
        timeline.addListener(listener)
        currentTimeline = timeline
    }

    /**
     * Inserts a DateMessage wherever neighbouring dates differ, keyed by the earlier message's id
     * and carrying its date. Example: A(day1), B(day1), C(day2) becomes A, B, "dateB"(day1), C.
     */
    override fun mapMessages(messages: List<ContentMessage>?): List<ChatMessage>? = messages?.let {
        if (it.isEmpty()) return emptyList()
        var lastMessage: ContentMessage? = null
        ArrayList<ChatMessage>().apply {
            for (contentMessage in it) {
                lastMessage?.run {
                    if (contentMessage.date != date) {
                        add(DateMessage("date${messageId}", date))
                    }
                }
                add(contentMessage)
                lastMessage = contentMessage
            }
        }
    }

    /**
     * Example: with lastMarkedOrder 5, index 7 sets it to 7 and marks the event handled; a later
     * index 6 is ignored. The order is raised before the launch, so repeats are ignored too.
     */
    override fun addMessage(roomId: String, message: ContentMessage) {
        val messageOrder = message.displayIndex
        if (messageOrder > lastMarkedOrder) {
            lastMarkedOrder = messageOrder
            scope.launch {
                eventReadInteractor.markEventHandled(
                    roomId, message.messageId
                )
            }
        }
    }

    /**
     * Listeners are removed and the flow reset to null, so observers wait for a new timeline. The
     * order fields are not reset.
     */
    override fun clearMessages() {
        currentTimeline?.dispose()
        currentTimeline?.removeAllListeners()
        currentTimeline = null
        messagesFlow.value = null
    }

    /**
     * Pages 14 events backwards, but only when a timeline exists, no backward load is running, and
     * more is available.
     */
    override fun refreshMessages() {
        val timeline = currentTimeline ?: return

        if (timeline.getPaginationState(Timeline.Direction.BACKWARDS).loading) {
            return
        }
        if (!timeline.hasMoreToLoad(Timeline.Direction.BACKWARDS)) {
            return
        }
        timeline.paginate(Timeline.Direction.BACKWARDS, 14)
    }

    /**
     * Collectors receive the current list at once if one has been published, then each later
     * snapshot.
     */
    override fun observeMessages(): Flow<List<ContentMessage>> = messagesFlow.filterNotNull()
}
