/*
 * Pulls the plain body out of a text or emote timeline event by parsing its raw content map with a
 * Moshi adapter. Any other event type, a null event or a failed parse yields null.
 */
package app.factory2

import events.TimelineEventUtils
import logging.Logger2
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.message.MessageEmoteContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageTextContent
import org.gallarel.android.sdk.api.util.MoshiProvider
import timeline.LatestEventInfo

class TextMessageExtractor {
    fun extractBody(timelineEvent: LatestEventInfo?): String? {
        return timelineEvent?.event()?.let {
            when {
                // Text is tested before emote, so an event passing both checks is parsed as
                // MessageTextContent.
                TimelineEventUtils.isText(it) -> {
                    val adapter = MoshiProvider.providesMoshi().adapter(MessageTextContent::class.java)
                    val content = try {
                        it.content.let { json -> adapter.fromJsonValue(json) }
                    } catch (e: Throwable) {
                        Logger2.e(e, "To model failed : $e")
                        null
                    }
                    content?.body
                }

                isEmoteEvent(it) -> {
                    val adapter = MoshiProvider.providesMoshi().adapter(MessageEmoteContent::class.java)
                    val content = try {
                        it.content.let { json -> adapter.fromJsonValue(json) }
                    } catch (e: Throwable) {
                        Logger2.e(e, "To model failed : $e")
                        null
                    }
                    content?.body
                }

                else -> null
            }
        }
    }

    private fun isEmoteEvent(event: Event): Boolean {
        return TimelineEventUtils.eventType(event) == "m.emote"
    }
}
