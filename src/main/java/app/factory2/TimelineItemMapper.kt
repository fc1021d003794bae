/*
 * Turns timeline events into chat ContentMessage items: emote, text and video events each have
 * their own builder, and every other event maps to null. The builders share MessageSendDataMapper,
 * whose result picks the outgoing or incoming variant, plus date and time strings formatted from
 * the server timestamp. Text items are also marked as first or last in a group by comparing each
 * message with its neighbours in the separate textMessages list by sender, date string and time
 * gap.
 */
package app.factory2

import chat.message.ChatMessage.ContentMessage
import chat.message.MessageStatus
import text.emoji.EmojiTextFilter
import events.TimelineEventUtils
import messaging.format.DateStringFormatter
import messaging.format.ElapsedTimeFormatter
import messaging.format.SenderIdResolver
import logging.Logger2
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.message.MessageVideoContent
import org.gallarel.android.sdk.api.util.MoshiProvider
import ru.meltenex.sunlight.prefs.ProfilePreferences
import timeline.LatestEventInfo
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TimelineItemMapper(
    private val profilePreferences: ProfilePreferences,
    private val customerIdFromChatIdMapper: SenderIdResolver,
    private val timeUiMapper: ElapsedTimeFormatter,
    private val dateUiMapper: DateStringFormatter,
    private val timelineEventTextMessageMapper: TextMessageExtractor,
    private val messageSendDataMapper: MessageSendDataMapper
) {

    fun toViewItem(
        event: LatestEventInfo,
        readMarkerIndex: Int,
        urlResolver: ContentUrlResolver,
        textMessages: List<LatestEventInfo>
    ): ContentMessage? {
        // Emote is checked before text, so an event that would also pass isText becomes an emote
        // item.
        return when {
            isEmoteEvent(event.event()) -> createEmoteItem(event, readMarkerIndex)
            TimelineEventUtils.isText(event.event()) -> createTextItem(
                event,
                readMarkerIndex,
                textMessages
            )
            TimelineEventUtils.isVideo(event.event()) -> createVideoItem(
                event,
                readMarkerIndex,
                urlResolver
            )

            else -> null
        }
    }

    private fun isEmoteEvent(event: Event): Boolean {
        return TimelineEventUtils.eventType(event) == "m.emote"
    }

    private fun createEmoteItem(
        event: LatestEventInfo,
        readMarkerIndex: Int
    ): ContentMessage {
        val message = timelineEventTextMessageMapper.extractBody(event).orEmpty()
        // The when has no else branch, so it compiles only while DeliveryStatus and
        // PendingSendData are the only MessageStatus subtypes; messages from the profile's own
        // customer become outgoing.
        return when (val status = messageSendDataMapper.mapSendState(event, readMarkerIndex)) {
            is MessageStatus.DeliveryStatus -> ContentMessage.EmoteOutgoing(
                messageId = event.eventId(),
                date = formatDate(event),
                displayIndex = event.index(),
                time = formatTime(event),
                messageSendData = status,
                text = message,
                emojiTextSize = textSizeFor(message)
            )

            is MessageStatus.PendingSendData -> ContentMessage.EmoteIncoming(
                messageId = event.eventId(),
                date = formatDate(event),
                displayIndex = event.index(),
                time = formatTime(event),
                messageSendData = status,
                text = message,
                emojiTextSize = textSizeFor(message)
            )
        }

    }

    private fun createTextItem(
        event: LatestEventInfo,
        readMarkerIndex: Int,
        textMessages: List<LatestEventInfo>
    ): ContentMessage {
        val message = timelineEventTextMessageMapper.extractBody(event).orEmpty()

        // indexOf uses equals and returns the first match, so duplicate entries in textMessages
        // all get the grouping of the first one.
        val textMessageIndex = textMessages.indexOf(event)
        val isLast = isLastInGroup(textMessageIndex, event, textMessages)
        val isFirst = isFirstInGroup(textMessageIndex, event, textMessages)

        return when (val status = messageSendDataMapper.mapSendState(event, readMarkerIndex)) {
            is MessageStatus.DeliveryStatus -> ContentMessage.TextOutgoing(
                messageId = event.eventId(),
                date = formatDate(event),
                displayIndex = event.index(),
                time = formatTime(event),
                messageSendData = status,
                text = message,
                isLastInGroup = isLast,
                isFirstInGroup = isFirst
            )

            is MessageStatus.PendingSendData -> ContentMessage.TextIncoming(
                messageId = event.eventId(),
                date = formatDate(event),
                displayIndex = event.index(),
                time = formatTime(event),
                messageSendData = status,
                text = message,
                isLastInGroup = isLast,
                isFirstInGroup = isFirst
            )
        }
    }

    private fun createVideoItem(
        event: LatestEventInfo,
        readMarkerIndex: Int,
        urlResolver: ContentUrlResolver
    ): ContentMessage.VideoMessage {
        val rawContent = event.event().content

        // A missing or non-Boolean "sensitive" value counts as not sensitive.
        val isSensitive = rawContent?.get("sensitive") as? Boolean ?: false
        // A parse failure is logged and leaves this null, which passes a null url to the resolver,
        // gives no preview and makes the duration "00:00".
        val messageVideoContent: MessageVideoContent? =
            MoshiProvider.providesMoshi().adapter(MessageVideoContent::class.java)
                .runCatching { fromJsonValue(rawContent) }
                .onFailure { Logger2.e(it, "To model failed : $it") }
                .getOrNull()
        val currentCustomerId = customerIdFromChatIdMapper.resolve(event.sender().userId())
        // This is the same own-message test as in MessageSendDataMapper, and here it only gates
        // the stub, so a sender never sees the stub over their own video.
        val isOwnMessage = profilePreferences.customerId() == currentCustomerId
        // messageSendData keeps whichever status subtype applies, because one video type serves
        // both directions; the duration is read as milliseconds, e.g. 95_000 formats as "01:35".
        return ContentMessage.VideoMessage(
            messageId = event.eventId(),
            date = formatDate(event),
            displayIndex = event.index(),
            time = formatTime(event),
            messageSendData = messageSendDataMapper.mapSendState(event, readMarkerIndex),
            videoUrl = urlResolver.resolveFullSizeUrl(messageVideoContent?.url),
            previewUrl = messageVideoContent?.videoInfo
                ?.let { videoInfo ->
                    urlResolver.resolveThumbnailUrl(
                        videoInfo.thumbnailUrl,
                        videoInfo.width,
                        videoInfo.height,
                        ContentUrlResolver.ThumbnailMethod.SCALE
                    )
                },
            // The duration is formatted as an offset from the epoch, so the zone must not shift it
            duration = SimpleDateFormat("mm:ss", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(messageVideoContent?.videoInfo?.duration ?: 0),
            showSensitiveContentStub = isSensitive && !isOwnMessage,
            isLoading = false,
        )
    }

    /**
     * Like formatTime, this passes the possibly null server timestamp straight to the formatter;
     * grouping compares these strings to decide whether two messages share a date.
     */
    private fun formatDate(event: LatestEventInfo): String {
        return dateUiMapper.format(event.event().originServerTs)
    }

    /**
     * A validated length of 1 to 3 gives 64f, while 0 or anything above 3 gives 32f, e.g. 2 gives
     * 64f and 4 gives 32f.
     */
    private fun textSizeFor(message: String): Float {
        val length = EmojiTextFilter.validateLength(message)
        return if (length <= 3 && length != 0) 64f else 32f
    }

    /**
     * A message ends its group when it is last in the list or when the next message differs in
     * sender, in date string or by a large time gap.
     */
    private fun isLastInGroup(
        index: Int,
        event: LatestEventInfo,
        textMessages: List<LatestEventInfo>
    ): Boolean {

        // A one-element list stops here, since index 0 is also the last index.
        if (index == textMessages.size - 1) {
            return true
        }
        val nextEvent = textMessages[index + 1]
        val senderId = event.sender().userId()
        val sendId = nextEvent.sender().userId()
        val isSameSender = senderId == sendId
        val sameDate = formatDate(event) == formatDate(nextEvent)
        val isGroup = !isSameSender || !sameDate
        // isGroup already covers a date change, so the gap only decides pairs with the same sender
        // and date.
        val largeTimeGap = isLargeTimeGap(!sameDate, event, nextEvent)

        return isGroup || largeTimeGap
    }

    private fun isFirstInGroup(
        index: Int,
        event: LatestEventInfo,
        textMessages: List<LatestEventInfo>
    ): Boolean {
        // The last message is always at the group beginning
        if (index == textMessages.size - 1) {
            return true
        }
        // Index 0 has no previous message, so it starts a group; with the check above, both ends
        // of the list are always group starts.
        if (index == 0) {
            return true
        }
        val prevEvent = textMessages[index - 1]
        val senderId = event.sender().userId()
        val sendId = prevEvent.sender().userId()
        val isSameSender = senderId == sendId
        val isSameDate = formatDate(event) == formatDate(prevEvent)
        val isGroup = !isSameSender || !isSameDate
        val largeTimeGap = isLargeTimeGap(!isSameDate, prevEvent, event)

        return isGroup || largeTimeGap
    }

    private fun isLargeTimeGap(
        isNextMessageOtherDate: Boolean,
        previousEvent: LatestEventInfo,
        event: LatestEventInfo
    ): Boolean {
        // Callers pass the negated same-date flag, so a date change counts as a gap without any
        // timestamp comparison.
        if (isNextMessageOtherDate) {
            return true
        }
        // This is the earlier list position minus the later one, so it reaches the threshold only
        // when the list runs newest first: 1_000_000 and 300_000 give 700_000, which is a gap. A
        // missing timestamp counts as 0.
        val timeDiffInMs = (previousEvent.event().originServerTs ?: 0L) - (event.event()
            .originServerTs ?: 0L)
        // There are at least 10 minutes between the messages
        return timeDiffInMs >= 600_000
    }

    private fun formatTime(event: LatestEventInfo): String {
        return timeUiMapper.format(event.event().originServerTs)
    }
}
