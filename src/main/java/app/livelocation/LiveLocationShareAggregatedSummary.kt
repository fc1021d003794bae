package app.livelocation

import org.gallarel.android.sdk.api.session.room.model.message.MessageBeaconLocationDataContent

/**
 * Holds basic information about a live location.
 *
 * @param userId id of the user sharing the location
 * @param isActive Whether the related live is active
 * @param endOfLiveTimestampMillis Timestamp when the live will end
 * @param lastLocationDataContent last known location data content for this live
 */
data class LiveLocationShareAggregatedSummary(
    private val userId: String?,
    private val isActive: Boolean?,
    private val endOfLiveTimestampMillis: Long?,
    private val lastLocationDataContent: MessageBeaconLocationDataContent?,
)
