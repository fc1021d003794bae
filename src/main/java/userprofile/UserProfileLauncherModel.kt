package userprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the profile screen opens with: whose profile, the video review it was opened from, and the
 * key under which a like or dislike given there goes back to the caller (none: nothing is sent).
 */
@Parcelize
data class UserProfileLauncherModel(
    val userId: String,
    val reviewId: String? = null,
    val keyForResult: String? = null,
) : Parcelable
