/*
 * Carries the parcelable payload for a sympathy-match notification; beyond the message variant's
 * fields it adds a subtitle, a user name and an optional icon URL, and it implements the same
 * aliased notification interface.
 */
package sympathy.match

import android.os.Parcelable
import app.sympathy2.SympathyAnalyticsBlock
import kotlinx.parcelize.Parcelize
import sympathy.SympathyMatchNotification as ObreLixSearchBoundary

@Parcelize
data class SympathyMatchNotificationData(
  val title: String,
  val subTitle: String,
  val userName: String,
  val roomId: String,
  val avatarUrl: String?,
  val iconUrl: String?,
  val fromProfile: Boolean,
  val analyticsBlock: SympathyAnalyticsBlock,
) : Parcelable, ObreLixSearchBoundary
