/*
 * Applies redaction events to stored events inside the given Realm. shouldProcess admits only
 * "m.room.redaction" events, and process passes each one to redactEvent. redactEvent looks up the
 * targeted event and takes one of three paths: it keeps a type-specific whitelist of content keys,
 * it empties the content and records the redaction in unsigned data, or it leaves the event
 * untouched with a warning. Emptied events also get their related count refreshed, and membership
 * events have their timeline entries reset.
 */
package di.provider

import app.thread.model.ThreadSummary
import events.EventTypeRegistry
import events.LocalEchoChecker
import io.realm.Realm
import logging.Logger2
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.UnsignedData
import org.gallarel.android.sdk.internal.database.helper.a
import org.gallarel.android.sdk.internal.database.helper.e
import org.gallarel.android.sdk.internal.database.mapper.ContentMapper
import org.gallarel.android.sdk.internal.database.mapper.EventMapper
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.database.model.EventInsertType
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.EventInsertLiveProcessor
import queries.findAll
import queries.queryById
import queries.queryByIds

/**
 * Prunes the content of the events targeted by redaction events.
 */
class RedactionHandler() : EventInsertLiveProcessor {

    /**
     * Content keys kept when an event of the given type is redacted.
     */
    private fun getKeysToKeep(eventType: String): List<String> {
        // An empty list sends redactEvent on to isPrunable. For example, a "m.room.member"
        // redaction keeps only membership, turning {membership: join, displayname: x} into
        // {membership: join}.
        return when (eventType) {
            "m.room.create"             -> listOf("creator")

            "m.room.join_rules"         -> listOf("join_rule")

            "m.room.member"             -> listOf("membership")

            "m.room.power_levels"       ->
                listOf(
                    "users", "users_default", "events", "events_default", "state_default", "ban", "kick", "redact", "invite"
                )

            "m.room.aliases"            -> listOf("aliases")

            "m.room.canonical_alias"    -> listOf("alias")

            "m.room.message.feedback"   -> listOf("type", "target_event_id")

            else                        -> emptyList()
        }
    }

    /**
     * Whether the whole content of an event of the given type is dropped on redaction.
     */
    private fun isPrunable(eventType: String): Boolean {
        // Consulted only when getKeysToKeep returned nothing. A type is prunable only if the
        // registry reports it as neither state nor ephemeral and it is none of the listed types. A
        // listed type such as "m.reaction" ends in the warning branch.
        return !EventTypeRegistry.isStateEvent(eventType) &&
                !EventTypeRegistry.isEphemeral(eventType) &&

                eventType != "im.vector.modular.widgets" &&
                eventType != "m.widget" &&
                eventType != "m.room.name" &&
                eventType != "m.room.topic" &&
                eventType != "m.room.avatar" &&
                eventType != "m.room.third_party_invite" &&
                eventType != "m.room.guest_access" &&
                eventType != "m.space.child" &&
                eventType != "m.space.parent" &&
                eventType != "m.room.tombstone" &&
                eventType != "m.room.history_visibility" &&
                eventType != "m.room.related_groups" &&
                eventType != "m.room.pinned_events" &&
                eventType != "m.room.encryption" &&
                eventType != "m.room.server_acl" &&

                eventType != "m.reaction"
    }

    /**
     * Recounts the events related to the pruned one and, when none is left,
     * clears the related event's state and its summary.
     */
    private fun releaseEditReference(realm: Realm, eventToPrune: EventEntity, isLocalEcho: Boolean) {
        // Nothing is recounted when eventToPrune.Kb() is false or the redaction is a local echo.
        if (eventToPrune.Kb() && !isLocalEcho) {
            val roomId = eventToPrune.zb()

            // If either lookup yields null, the method returns before any count is written.
            val eventEntity = e(eventToPrune) ?: return
            val relatedEventId = eventToPrune.Ab() ?: return

            // The count is stored as it is. A count of 0 resets the two fields and deletes the
            // ThreadSummary for this room and related id. Any positive count, say 2, leaves them
            // in place.
            val newCount = a(realm, roomId, relatedEventId)
            eventEntity.Tb(newCount)

            if (newCount == 0) {
                eventEntity.Yb(false)
                eventEntity.fc(null)

                val threadSummary =
                    ThreadSummary.Companion.queryByIds(realm, roomId, relatedEventId).findFirst()

                threadSummary?.deleteFromRealm()
            }
        }
    }


    /**
     * Prunes the event named by the redaction event's redacts field.
     */
    private fun redactEvent(realm: Realm, redactionEvent: Event) {
        val redactedEventId = redactionEvent.redacts

        // A redaction without a non-blank redacts target is ignored.
        if (redactedEventId.isNullOrBlank()) {
            return
        }

        // The redaction event itself must already be stored under its own id; otherwise nothing is
        // pruned.
        val eventId = redactionEvent.eventId ?: ""
        val eventIdToRedactSafe = EventEntity.queryById(realm, eventId).findFirst()

        if (eventIdToRedactSafe == null) {
            return
        }

        val immutableRedactionEvent = redactionEvent
        // Computed from the redaction's id, not the target's. It is used only for logging and to
        // skip the recount in releaseEditReference.
        val localEcho = LocalEchoChecker.isLocalEcho(redactionEvent.eventId ?: "")

        Logger2.instance.info("Redact event for $redactedEventId" + " localEcho=$localEcho")

        // An unknown target ends processing silently, including the membership step below.
        val eventToPrune = EventEntity.queryById(realm, redactedEventId).findFirst() ?: return

        val eventType = eventToPrune.type
        val stateKey = eventToPrune.stateKey

        val keepKeys = getKeysToKeep(eventType)

        // Key filtering takes precedence over isPrunable. Whitelisted types keep their unsigned
        // data and never reach releaseEditReference.
        if (keepKeys.isNotEmpty()) {
            val allowedKeys = keepKeys

            val eventContent = ContentMapper.map(eventToPrune.content)
            val filteredContent = eventContent?.filterKeys { it in allowedKeys }

            eventToPrune.content = ContentMapper.map(filteredContent)
        } else if (isPrunable(eventType)) {
            Logger2.instance.debug("REDACTION for message ${eventToPrune.eventId}")

            // Existing unsigned data is kept and only redactedEvent is replaced. An event without
            // any starts from UnsignedData(null, null).
            val unsignedData = EventMapper.map(eventToPrune).unsignedData
                ?: UnsignedData(null, null)
            val updatedUnsignedData = unsignedData.copy(redactedEvent = immutableRedactionEvent)

            eventToPrune.content = ContentMapper.map(emptyMap<String, Any>())
            eventToPrune.unsignedData =
                MoshiProvider.providesMoshi().adapter(UnsignedData::class.java).toJson(updatedUnsignedData)

            eventToPrune.Rb(null)
            eventToPrune.Ob(null)

            releaseEditReference(realm, eventToPrune, localEcho)
        } else {
            Logger2.instance.warn("Not pruning event (type $eventType)")
        }

        // Runs after whichever branch was taken, including the warning one, but only for
        // membership events that have a state key. Each timeline entry found for the pruned
        // event's id gets three fields reset.
        if (eventType == "m.room.member" && stateKey != null) {
            TimelineEventEntity.Companion.findAll(realm, eventToPrune.eventId)
                .forEach { timelineEvent ->
                    timelineEvent.Kb(null)
                    timelineEvent.Lb(false)
                    timelineEvent.Jb(null)
                }
        }
    }

    /**
     * Only redaction events are handled.
     */
    override fun shouldProcess(eventId: String, eventType: String, insertType: EventInsertType): Boolean {
        // eventId and insertType are ignored; the type alone decides.
        return eventType == "m.room.redaction"
    }


    /**
     * redactEvent does not check the type itself, so it relies on shouldProcess having filtered
     * first.
     */
    override fun process(realm: Realm, event: Event) {
        redactEvent(realm, event)
    }

    override suspend fun onPostProcess() {
        super.onPostProcess()
    }
}
