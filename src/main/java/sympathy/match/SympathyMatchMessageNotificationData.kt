/*
 * Carries the parcelable payload for a sympathy-match message notification: title, chat room id,
 * optional avatar URL, a from-profile flag and an analytics block.
 */
package sympathy.match

import android.os.Parcelable
import app.sympathy2.SympathyAnalyticsBlock
import kotlinx.parcelize.Parcelize
import sympathy.SympathyMatchNotification as ObreLixSearchBoundary

@Parcelize
data class SympathyMatchMessageNotificationData(
  val title: String,
  val roomId: String,
  val avatarUrl: String?,
  val fromProfile: Boolean,
  val analyticsBlock: SympathyAnalyticsBlock,
) : Parcelable, ObreLixSearchBoundary
