/*
 * Scans a timeline snapshot's read receipts for two indices: the highest index of another user's
 * event that the profile's customer has read, and the highest index read by anyone else.
 */
package app.factory2

import messaging.format.SenderIdResolver
import readmarker.SnapshotOrders
import ru.meltenex.sunlight.prefs.ProfilePreferences
import timeline.LatestEventInfo

class ReadMarkerCalculator(
        private val profilePreferences: ProfilePreferences,
        private val customerIdMapper: SenderIdResolver,
) {
    fun calculateReadMarkers(snapshot: List<LatestEventInfo>): SnapshotOrders {
        val customerId = profilePreferences.customerId()
        // Int.MIN_VALUE stays when no receipt qualifies, as with an empty snapshot, so it ranks
        // below every real index.
        var lastReadByMe = Int.MIN_VALUE
        var lastReadByOthers = Int.MIN_VALUE

        snapshot.forEach { event ->
            val index = event.index()
            event.readReceipts().forEach { receipt ->
                val rc = customerIdMapper.resolve(receipt.user().userId())
                val senderCustomerId = customerIdMapper.resolve(event.sender().userId())
                // Each update needs a greater index, so list order does not matter: my receipt on
                // another user's event at 2 and a foreign receipt at 4 give SnapshotOrders(2, 4).
                if (lastReadByMe < index && senderCustomerId != customerId && rc == customerId) {
                    lastReadByMe = index
                }
                if (lastReadByOthers < index && rc != customerId) {
                    lastReadByOthers = index
                }
            }
        }

        return SnapshotOrders(lastReadByMe, lastReadByOthers)
    }
}
