/*
 * Decides a timeline event's delivery status: events whose sender resolves to the profile's
 * customer id get a DeliveryStatus with sent and read flags, and all others get PendingSendData.
 */
package app.factory2

import chat.message.MessageStatus
import messaging.format.SenderIdResolver
import ru.meltenex.sunlight.prefs.ProfilePreferences
import timeline.LatestEventInfo

class MessageSendDataMapper(
        private val profilePreferences: ProfilePreferences,
        private val customerIdFromChatIdMapper: SenderIdResolver
) {
    fun mapSendState(event: LatestEventInfo, readMarkerIndex: Int): MessageStatus {
        val customerId = customerIdFromChatIdMapper.resolve(event.sender().userId())

        return if (profilePreferences.customerId() == customerId) {
            val sent = event.event().sendState.isSent()

            // Read needs an event whose id lacks "$local", a sent state and a marker at or past
            // the event, e.g. marker 5 marks index 5 read but not index 6.
            MessageStatus.DeliveryStatus(
                    transactionId = event.event().unsignedData?.transactionId,
                    receipt = sent,
                    isRead = !isLocalEchoEvent(event) && sent && readMarkerIndex >= event.index()
            )
        } else {
            MessageStatus.PendingSendData
        }
    }

    private fun isLocalEchoEvent(event: LatestEventInfo): Boolean {
        return event.eventId().contains("\$local", ignoreCase = false)
    }
}
